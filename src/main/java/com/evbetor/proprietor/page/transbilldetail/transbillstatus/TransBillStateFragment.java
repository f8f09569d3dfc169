/*
 * Shows a waybill's status history as a vertical RecyclerView timeline inside a dialog fragment.
 * The waybill id comes from the "transBillId" argument; each onResume registers on EventBus and
 * asks the presenter to load statuses, whose subscriber calls back into showStatusList. A sticky
 * RefreshEventBean triggers another load and is removed so it fires once.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillstatus;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.bean.WayBillStatusBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransBillStateFragment extends BaseDialogFragment<TransBillStatusPresenterImpl> implements TransBillStatusContract.TransBillStatusView {

    @BindView(R.id.recycleview)
    RecyclerView recycleView;
    String transBillId;

    @Override
    protected TransBillStatusPresenterImpl createPresenter() {
        return new TransBillStatusPresenterImpl(this);
    }


    TransBillStatusAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycleview;
    }

    @Override
    protected void initView() {
        adapter = new TransBillStatusAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        // getArguments() must be set with a "transBillId" string that Long.valueOf can parse, or
        // onResume throws when it loads.
        transBillId = getArguments().getString("transBillId");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so refresh events are only received while the
        // fragment is resumed and EventBus never sees a double registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // Reloads on every resume; if a sticky refresh was pending, register already delivered it
        // and started one load, so two requests can be in flight.
        presenter.loadStatus(Long.valueOf(transBillId));
    }

    /**
     * Sticky delivery means a refresh posted while this fragment was paused still arrives at the
     * next register; removing it stops it from being delivered again on later resumes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEventBean refreshEventBean) {
        EventBus.getDefault().removeStickyEvent(refreshEventBean);
        presenter.loadStatus(Long.valueOf(transBillId));
    }


    @Override
    protected void loadData() {
        super.loadData();
    }


    @Override
    public void showError(String errorMsg) {

    }


    @Override
    public void showStatusList(List<WayBillStatusBean> statusList) {
        // Clearing first means a null or empty result leaves an empty timeline instead of the
        // previous list.
        adapter.clear();
        if (statusList != null && statusList.size() > 0) {
            adapter.setItems(statusList);
        }
    }
}
