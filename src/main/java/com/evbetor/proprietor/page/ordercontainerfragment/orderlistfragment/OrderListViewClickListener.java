package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener drops repeated clicks in quick succession. Each accepted click opens the
 * search screen.
 */
class OrderListViewClickListener extends DebouncingOnClickListener {
    final OrderListFragment_ViewBinding binding;
    final OrderListFragment fragment;

    OrderListViewClickListener(OrderListFragment_ViewBinding binding, OrderListFragment target) {
        super();
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked();
    }
}
