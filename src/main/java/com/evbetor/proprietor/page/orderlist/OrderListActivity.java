/*
 * Shows a screen with a toolbar and an empty vertical list of orders; it builds no presenter,
 * since createPresenter returns null. initViews sets up the list, and initialize shows the toolbar
 * with a title and a primary-colour background. The RecyclerView and SmartRefreshLayout fields are
 * filled from the listview_refresh layout by OrderListActivity_ViewBinding.
 */
package com.evbetor.proprietor.page.orderlist;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.OrderBean;
import com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment.OrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<OrderBean> orderList;
    private OrderListAdapter orderAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.listview_refresh;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Converts 16dp to pixels for the device density and applies it to the left, top and right
        // sides only, leaving the bottom flush.
        recycleView.setPadding(DensityUtil.dp2px(context, 16.0F), DensityUtil.dp2px(context, 16.0F), DensityUtil.dp2px(context, 16.0F), 0);
        orderList = new ArrayList<>();
        // Passes false as the second flag, where the search screen builds the same adapter with
        // true.
        orderAdapter = new OrderListAdapter(context, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(orderAdapter);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        setToolbarVisible(true);
        showTitle("订单");
        // A colour resource loaded through getDrawable comes back as a drawable filled with that
        // colour.
        toolbar.setBackground(context.getDrawable(R.color.colorPrimary));
    }


}
