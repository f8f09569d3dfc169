/*
 * Lists the user's companies and switches to the one tapped. It sets up a vertical RecyclerView
 * with CompanyAdapter, asks the presenter for the list, and gets results back through the
 * contract's view methods. After a switch succeeds it asks for fresh user info. Once that arrives
 * it stores the info, posts a sticky refresh event and closes.
 */
package com.evbetor.proprietor.page.changecompany;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CompanyListBean;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.bean.UserInfoVo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CompanyListActivity extends BaseActivity<CompanyPresenter> implements CompanyContract.View {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private CompanyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.base_recycleview;
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        showTitle("公司列表");

        adapter = new CompanyAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(layoutManager);

        recycleview.setAdapter(adapter);

        // This shows the loading dialog, and the list callback dismisses it on every outcome.
        presenter.loadCompanies();

        adapter.setListener(new CompanyItemListener(this));
    }

    @Override
    public void showError(String msg) {
        CustomToast.showToast(context, msg);
    }

    @Override
    public void onSwitchFinished(UserInfoVo data) {
        UserInfoVo.saveUserInfo(data);

        // The event is posted sticky, so subscribers that register after this screen has finished
        // still receive it.
        EventBus.getDefault().postSticky(new RefreshEventBean());

        finish();
    }

    @Override
    public void onSwitchSuccess() {
        presenter.refreshUserInfoAndFinish();
    }

    @Override
    public void onUserInfoLoaded(UserInfoVo data) {
        UserInfoVo.saveUserInfo(data);

        // The list is reloaded after storing the new info, so row highlighting compares against
        // the updated credit code.
        presenter.loadCompanies();
    }

    @Override
    public void showCompanies(List<CompanyListBean> data) {
        adapter.addAll(data);
    }
}
