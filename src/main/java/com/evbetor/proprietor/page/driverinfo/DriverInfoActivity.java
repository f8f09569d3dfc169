/*
 * Lists the drivers for a car page by page and lets the user pick one, either to send a car with
 * that driver or to change a waybill's driver, depending on the "type" extra. Refresh and
 * load-more listeners call DriverInfoPresenter.loadDrivers with pageNum and pageSize. Results come
 * back through showDriverList, which appends to the adapter, or through showError. A row pick goes
 * through DriverSelectListener and the no-select view through onViewClicked. A posted
 * FinishEventBean closes this screen, and a successful change posts a sticky RefreshEventBean
 * before finishing.
 */
package com.evbetor.proprietor.page.driverinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.baselib.view.DividerItemDecoration;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.BaseEventBean;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.CarNumberBean;
import com.evbetor.proprietor.bean.DriverInfo;
import com.evbetor.proprietor.bean.FinishEventBean;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.bean.SendCarEventBean;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.repeatChangeDriver.RepeatChangeDriverActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverInfoActivity extends BaseActivity<DriverInfoPresenter>  implements DriverInfoContract.ViewContract {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_select_driver)
    TextView tvNoSelectDriver;

    DrirverInfoAdapter adapter;

    /**
     * Page last requested. RefreshListener resets it to 1, LoadMoreListener increments it before
     * each request, and showError takes it back after a failed load-more.
     */
    int pageNum = 1;
    int pageSize = 10;
    String carNo;
    /**
     * Last page response. LoadMoreListener compares its total with the adapter's item count to
     * decide whether more pages remain.
     */
    BaseRecordBean<DriverInfo> recordBean;
    WayBliiBean wayBill;
    CarNumberBean carInfo;
    /**
     * "sendDriver" posts a SendCarEventBean on a pick, "selectDriver" changes the waybill driver,
     * and any other value makes a pick do nothing.
     */
    String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_info_list;
    }

    @Override
    protected DriverInfoPresenter createPresenter() {
        return new DriverInfoPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Triggers the refresh listener, so the first page loads as part of setting up the views.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onChangeSuccess() {
        CustomToast.showToast(context,"\u66f4\u6362\u53f8\u673a\u6210\u529f");
        // Sticky, so a subscriber that registers later still receives the refresh request.
        EventBus.getDefault().postSticky(new RefreshEventBean());
        finish();
    }

    @Override
    protected void initialize(Bundle state) {
        super.initialize(state);
        showTitle("\u9009\u62e9\u53f8\u673a");
        type = getIntent().getStringExtra("type");
        carNo = getIntent().getStringExtra("carNo");
        carInfo = getIntent().getParcelableExtra("carInfo");
        wayBill = getIntent().getParcelableExtra("wayBillBean");
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(llm);
        recycleView.addItemDecoration(new DividerItemDecoration(context, 1));
        adapter = new DrirverInfoAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setListener(new DriverSelectListener(this)
        );
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    @Override
    public void showDriverList(BaseRecordBean<DriverInfo> recordBean) {
        finishRefreshing();
        this.recordBean = recordBean;
        // A null response or an empty records list leaves the adapter unchanged, so an empty later
        // page adds nothing.
        if(recordBean!=null){
            if(recordBean.getRecords()!=null&&recordBean.getRecords().size()>0){
                adapter.addAll(recordBean.getRecords());
            }
        }
    }

    /**
     * Closes the screen when a FinishEventBean is posted, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEventBean finishEventBean){
        finish();
    }

    @Override
    public void showError(String message) {
        // A failed load-more is asked for again next time.
        if (refreshLayout.isLoading()) {
            // For example, if the request for page 3 fails, pageNum goes back to 2. The check
            // comes before finishRefreshing, which finishes the load-more in progress.
            pageNum = pageNum - 1;
        }
        finishRefreshing();
        CustomToast.showToast(context,message);
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever is running, after every result.
     */
    final void finishRefreshing(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick(R.id.tv_no_select_driver)
    public void onViewClicked() {
        // Picking no driver: posts a SendCarEventBean that carries only the car, then a
        // FinishEventBean, and finishes; without carInfo it returns and does nothing.
        if(TextUtils.equals(type,"sendDriver")){
            if(carInfo==null)return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("carNo",carInfo);
            BaseEventBean baseEventBean = new SendCarEventBean();
            baseEventBean.setData(bundle);
            EventBus.getDefault().post(baseEventBean);
            EventBus.getDefault().post(new FinishEventBean());
            finish();
        }
        // Opens RepeatChangeDriverActivity for the waybill id instead of choosing from the list;
        // without a waybill nothing happens.
        if(TextUtils.equals(type,"selectDriver")){
            if(wayBill==null)return;
            Intent intent = new Intent(DriverInfoActivity.this, RepeatChangeDriverActivity.class);
            intent.putExtra("transBillId",wayBill.getId());
            startActivity(intent);
        }
    }
}
