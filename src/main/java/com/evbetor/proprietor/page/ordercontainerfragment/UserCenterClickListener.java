/*
 * Forwards each click on the user-center icon that the base class lets through to the fragment's
 * onViewClicked, which posts drawer status 1. DebouncingOnClickListener filters out rapid repeated
 * clicks before doClick runs.
 */
package com.evbetor.proprietor.page.ordercontainerfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterClickListener extends DebouncingOnClickListener {
  final OrderContainerFragment_ViewBinding binding;

  final OrderContainerFragment fragment;


  UserCenterClickListener(OrderContainerFragment_ViewBinding binding, OrderContainerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {

    fragment.onViewClicked(view);
  }
}
