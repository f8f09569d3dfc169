/*
 * Shows one business type's orders in a pull-to-refresh list and pages through them. A refresh
 * resets pageNo, clears the adapter and asks for the first page; load-more asks for the next page
 * until the adapter holds the reported total. Results and errors arrive through the View2 methods,
 * which also stop the spinners, and a sticky refresh event received while resumed reloads the
 * list.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.OrderBean;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.page.orderlist.orderlistserach.OrderListSearchActivity;
import com.evbetor.proprietor.view.OrderAmountDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseDialogFragment<OrderListPresenterImpl> implements OrderListContract.View2 {
    @BindView(R.id.recycleView)
    RecyclerView lvOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private  int defaultTab = 3;
    private List<OrderBean> orders;
    OrderListAdapter adapter;
    int businessType;
    /**
     * Last page response, kept so load-more can compare its total with the items shown; it is
     * overwritten by every response, even an empty or null one.
     */
    OrderBean orderBean;
    /**
     * 1-based number of the last page requested; load-more raises it before asking and showError
     * lowers it again when a load-more fails.
     */
    int pageNo = 1;
    int pageSize = 10;

    final void stopRefreshAndLoad() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showOrderList(OrderBean list, int page) {
        this.orderBean = list;
        stopRefreshAndLoad();
        if (list != null && list.getRecords() != null && list.getRecords().size() != 0) {
            // Refresh passes page 0, so its records replace the adapter items; load-more passes 1,
            // so its records are appended. A null or empty record list only shows a no-orders
            // toast.
            if (page == 1) {
                if (list != null && list.getRecords() != null && list.getRecords().size() != 0) {
                    adapter.addAll(list.getRecords());
                }
            } else {
                if (list.getRecords().size() != 0) {
                    adapter.setItems(list.getRecords());
                } else {
                    CustomToast.showToast(activity, "暂无订单");
                }
            }
        } else {
            CustomToast.showToast(activity, "暂无订单");
        }
    }

    @Override
    public void showRecordDialog(Record data) {
        String totalWaybillAmount = data.getMainTotalNumber();
        String totalInvoiceAmount = "";
        String totalInvoiceAmountRes = "";

        // Invoiced amount is total minus remaining, e.g. total "100" and remaining "30" give
        // "70.0"; if either string is empty it stays "", and a non-numeric string makes
        // Double.valueOf throw.
        if (!TextUtils.isEmpty(data.getMainTotalNumber()) &&
                !TextUtils.isEmpty(data.getRestMainAmount())) {
            totalInvoiceAmount = String.valueOf(Double.valueOf(data.getMainTotalNumber())
                    - Double.valueOf(data.getRestMainAmount()));
        }


        // Same subtraction, against the real remaining amount.
        if (!TextUtils.isEmpty(data.getMainTotalNumber()) &&
                !TextUtils.isEmpty(data.getRestMainAmountReal())) {
            totalInvoiceAmountRes = String.valueOf(Double.valueOf(data.getMainTotalNumber())
                    - Double.valueOf(data.getRestMainAmountReal()));
        }

        OrderAmountDialog dialog = new OrderAmountDialog(getActivity(),totalWaybillAmount,
                totalInvoiceAmount, data.getRestMainAmount(),
                totalInvoiceAmountRes,data.getRestMainAmountReal());
        dialog.show();
    }

    /**
     * Being sticky, the last posted RefreshEventBean still held by EventBus is delivered again on
     * each register in onResume, so returning to this screen reloads the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEventBean event) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void showError(String info) {
        // A failed load-more is asked for again next time.
        if (refreshLayout.isLoading()) {
            pageNo = pageNo - 1;
        }
        CustomToast.showToastWithFlag(activity, info, false);
        stopRefreshAndLoad();
    }

    @Override
    protected OrderListPresenterImpl createPresenter() {
        return new OrderListPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_list;
    }

    @Override
    protected void initView() {
        // This business type is sent with every list request and passed to the search screen.
        businessType = getArguments().getInt("ORDER_BUSSINESS_TYPE");

        lvOrder.setPadding(DensityUtil.dp2px(activity, 16), DensityUtil.dp2px(activity, 0),
                DensityUtil.dp2px(activity, 16), DensityUtil.dp2px(activity, 0));

        orders = new ArrayList<>();
        adapter = new OrderListAdapter(activity,false);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // 1 is LinearLayoutManager's vertical orientation.
        manager.setOrientation(1);
        lvOrder.setLayoutManager(manager);
        lvOrder.setAdapter(adapter);

        // Row clicks reach OrderListActionHandler through the adapter; refresh and load-more
        // gestures go to listeners that read and update this fragment's fields.
        adapter.setListener(new OrderListActionHandler(this));
        refreshLayout.setOnRefreshListener(new OrderListRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new OrderListLoadMoreListener(this));
    }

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
    protected void loadData() {
        super.loadData();
        // autoRefresh fires the refresh listener, which performs the first-page load.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), OrderListSearchActivity.class);
        intent.putExtra("businessType",businessType);
        startActivity(intent);
    }
}
