/*
 * Shows a paged, pull-to-refresh list of waybills and acts as the view for WayBillPresenterImpl. A
 * refresh clears the adapter, resets pageNum to 1 and loads the first page. showWayBills replaces
 * the list on page 1 and appends on later pages, ending load-more once the adapter holds the
 * reported total. Row actions go through WayBillActionListener to the presenter, whose outcomes
 * come back through onWayBillCancelled, onFinishSuccess, onTransmitted and showError, and sticky
 * EventBus events received while resumed trigger a fresh auto-refresh.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.bean.TransBillListEventBean;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.waybillactivity.WayBillContract;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WayBillListFragment extends BaseDialogFragment<WayBillPresenterImpl> implements WayBillContract.WayBillView {

    @BindView(R.id.recycleView)
    RecyclerView lvOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<WayBliiBean> bills;
    WayBillAdapter adapter;
    /**
     * Current page, counted from 1; RefreshListener resets it to 1 and showError steps it back
     * after a failed load-more.
     */
    int pageNum = 1;
    /**
     * Rows requested per page by RefreshListener.
     */
    int pageSize = 10;
    private GssBaseBean lastResponse;

    /**
     * Ends both the refresh and the load-more animation, since a response may answer either.
     */
    private void stopRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected WayBillPresenterImpl createPresenter() {
        return new WayBillPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.listview_refresh;
    }

    @Override
    protected void initView() {
        // 16dp padding on the left and right, none at the top or bottom.
        lvOrder.setPadding(DensityUtil.dp2px(activity, 16f), DensityUtil.dp2px(activity, 0f), DensityUtil.dp2px(activity, 16f), DensityUtil.dp2px(activity, 0f));
        bills = new ArrayList<>();
        adapter = new WayBillAdapter(activity);
        LinearLayoutManager ll = new LinearLayoutManager(activity);
        ll.setOrientation(RecyclerView.VERTICAL);
        lvOrder.setLayoutManager(ll);
        lvOrder.setAdapter(adapter);
        // Row click listeners do nothing while this listener is unset, so it must be in place
        // before taps matter.
        adapter.setListener(new WayBillActionListener(this));

        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WayBillListLoadMoreListener(this));
    }

    /**
     * Unregistering on pause and registering on resume limits delivery to the resumed state;
     * sticky events posted in between arrive on the next register.
     */
    @Override
    public void onPause() {

        EventBus.getDefault().unregister(this);
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

    }

    @Override
    public void onWayBillCancelled(int position) {
        CustomToast.showToast(activity, "运单作废成功");
        // The local removal shows at once, and the auto-refresh then reloads from page 1 anyway.
        adapter.removeAt(position);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showWayBills(GssBaseBean<WayBliiBean> bills, int loadMoreStatus) {
        stopRefreshing();
        // A missing or empty page leaves the list and lastResponse as they were and only shows a
        // toast.
        if (bills == null || bills.getRecords() == null || bills.getRecords().size() == 0) {
            CustomToast.showToast(activity, "暂无运单");
        } else {
            this.lastResponse = bills;
            if (pageNum == 1) {
                adapter.setItems(bills.getRecords());
            } else {
                adapter.addAll(bills.getRecords());
            }
            // Example with a total of 23 and a page size of 10: the adapter holds 10, 20, then 23,
            // and only the third page stops load-more, since the size must equal the total
            // exactly.
            if (bills != null && bills.getRecords() != null && adapter.getItems().size() == bills.getTotal()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEventBean refreshEventBean) {
        // Removing the sticky event makes it trigger one refresh rather than one on every resume.
        EventBus.getDefault().removeStickyEvent(RefreshEventBean.class);
        refreshLayout.autoRefresh();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTransBillListEvent(TransBillListEventBean transBillListEventBean) {
        EventBus.getDefault().removeStickyEvent(TransBillListEventBean.class);
        refreshLayout.autoRefresh();
    }

    /**
     * A single-bill result only ends the refresh animations here.
     */
    @Override
    public void showWayBill(WayBliiBean bean) {
        stopRefreshing();
    }

    @Override
    public void showError(String s) {
        // A failed load-more is asked for again next time.
        if (refreshLayout.isLoading()) {
            pageNum = pageNum - 1;
        }
        CustomToast.showToast(activity, s);
        stopRefreshing();
    }

    @Override
    public void showSearchWord(String status, String key, ExtendsWordBean bean) {

    }

    @Override
    public void onFinishSuccess() {
        CustomToast.showToast(activity, "运单结束成功");
        // Auto-refresh runs RefreshListener, so the list restarts from page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onTransmitted() {
        CustomToast.showToast(activity, "数据已传输请耐心等待");
    }

    public void onViewClicked() {

    }


    @Override
    protected void loadData() {
        super.loadData();
        refreshLayout.autoRefresh();
    }

}
