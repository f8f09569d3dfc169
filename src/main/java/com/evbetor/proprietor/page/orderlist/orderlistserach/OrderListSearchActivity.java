/*
 * Runs the order search screen. Its toolbar is replaced by a back button and a search field.
 * Typing shows the trimmed query as a single suggestion row through TextSearchAdapter. Tapping
 * that row, pulling to refresh or loading more asks OrderListPresenterImpl for a page of orders
 * for businessType. The presenter answers through showOrderList or showError. The listener classes
 * share pageNumber, currentOrder and the adapters with this activity: they set pageNumber before
 * each request, and the callbacks read it back to decide whether to replace the list or append to
 * it.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.OrderBean;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment.OrderListAdapter;
import com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment.OrderListContract;
import com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment.OrderListPresenterImpl;
import com.evbetor.proprietor.view.OrderAmountDialog;

public class OrderListSearchActivity extends BaseActivity<OrderListPresenterImpl> implements OrderListContract.View2 {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    TextSearchAdapter textSearchAdapter;
    OrderListAdapter orderListAdapter;

    ImageView backButton;
    ClearEditText searchEditText;

    /**
     * The last page response; load-more compares its total to the number of rows already shown.
     */
    OrderBean currentOrder;

    /**
     * A 1-based page index that the listeners change before each request and that showError rolls
     * back when a load-more fails.
     */
    int pageNumber = 1;
    int pageSize = 10;

    int businessType;

    @Override
    public int getLayoutId() {
        return R.layout.search_list;
    }

    @Override
    protected OrderListPresenterImpl createPresenter() {
        return new OrderListPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Read from the launching intent, or 0 when absent, and sent with every order request.
        businessType = getIntent().getIntExtra("businessType", 0);
        toolbar.removeAllViews();
        // With attachToRoot true, inflate returns the toolbar itself, so the lookups below search
        // the toolbar's new children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.search_layout, toolbar, true);
        backButton = inflate.findViewById(R.id.imgVew_back);
        backButton.setOnClickListener(new BackClickListener(OrderListSearchActivity.this));
        searchEditText = inflate.findViewById(R.id.tv_search);
        searchEditText.setHint("大宗订单号/客户名称/物料信息");
        textSearchAdapter = new TextSearchAdapter(OrderListSearchActivity.this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // No adapter is attached yet; one appears only once text is typed or results arrive.
        recycleView.setLayoutManager(layoutManager);
        searchEditText.addTextChangedListener(new SearchTextWatcher(OrderListSearchActivity.this));
        textSearchAdapter.setListener(new SearchItemListener(OrderListSearchActivity.this));
        refreshLayout.setOnRefreshListener(new SearchRefreshListener(OrderListSearchActivity.this));
        refreshLayout.setOnLoadMoreListener(new SearchLoadMoreListener(OrderListSearchActivity.this));
        orderListAdapter = new OrderListAdapter(OrderListSearchActivity.this, true);
        orderListAdapter.setListener(new OrderListSearchActionListener(OrderListSearchActivity.this));
    }

    @Override
    public void showOrderList(OrderBean orderBean, int totalCount) {
        currentOrder = orderBean;
        recycleView.setPadding(DensityUtil.dp2px(context, 16.0F), DensityUtil.dp2px(context, 16.0F), DensityUtil.dp2px(context, 16.0F), 0);
        // Pages after the first append to the list, while page 1 replaces it; an empty page shows
        // a toast and leaves the current rows untouched, for example an empty page 3 keeps the 20
        // rows already shown.
        if (pageNumber != 1) {
            if (orderBean.getRecords().size() == 0) {
                CustomToast.showToast(context, "暂无订单");
            } else {
                orderListAdapter.addAll(orderBean.getRecords());
            }
        } else {
            if (orderBean.getRecords().size() == 0) {
                CustomToast.showToast(context, "暂无订单");
            } else {
                orderListAdapter.setItems(orderBean.getRecords());
            }
        }
        // On page 1 the order adapter is reattached, taking the list back from the suggestion
        // adapter that the text watcher may have installed.
        if (pageNumber == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleView.setLayoutManager(layoutManager);
            recycleView.setAdapter(orderListAdapter);
        }
        finishRefreshing();
    }

    @Override
    public void showRecordDialog(Record order) {
        String dzTotalNumber = order.getMainTotalNumber();
        String dzNotUsedCountAdd = "";
        String dzNotUsedCountSubtract = "";

        // The derived amounts stay empty unless both strings are present; a non-numeric value
        // makes Double.valueOf throw NumberFormatException.
        if (!(TextUtils.isEmpty(order.getMainTotalNumber()) || TextUtils.isEmpty(order.getRestMainAmount()))) {

            // For example, a total of "100" and a remainder of "30" give "70.0", because the
            // double is turned into a string by concatenation.
            dzNotUsedCountAdd = "" + (Double.valueOf(order.getMainTotalNumber()) - Double.valueOf(order.getRestMainAmount()));
        }
        if (!(TextUtils.isEmpty(order.getMainTotalNumber()) || TextUtils.isEmpty(order.getRestMainAmountReal()))) {
            dzNotUsedCountSubtract = "" + (Double.valueOf(order.getMainTotalNumber()) - Double.valueOf(order.getRestMainAmountReal()));
        }

        new OrderAmountDialog(this, dzTotalNumber,
                dzNotUsedCountAdd, order.getRestMainAmount(),
                dzNotUsedCountSubtract, order.getRestMainAmountReal()).show();
    }

    @Override
    public void showError(String msg) {
        // A failed load-more is asked for again next time.
        if (refreshLayout.isLoading()) {
            // For example, if page 3 fails while loading, the index drops back to 2, so the next
            // load-more increments it to 3 again.
            pageNumber = pageNumber - 1;
        }
        CustomToast.showToastWithFlag(context, msg, false);
        finishRefreshing();
    }

    /**
     * Ends both the refresh and the load-more indicators whichever one is running; it is called
     * after success, after an error and when there is no more data.
     */
    final void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
