/*
 * Handles clicks on the ship icon and passes the clicked view to HomeFragment.onViewClicked, where
 * R.id.imgVew_ship opens OrderListActivity. The debouncing base class drops a rapid repeat click.
 */
package com.evbetor.proprietor.page.homefragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShipClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;
  final HomeFragment target;

  ShipClickListener(HomeFragment_ViewBinding binding, HomeFragment finder) {
    this.binding = binding;
    target = finder;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
