/*
 * Opens the waybill detail screen when a row's root is tapped. It passes the model and material
 * name as shown in the row and the bean id as a string, and acts only while the adapter has an
 * item listener, which it does not call.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.evbetor.proprietor.page.transbilldetail.transbillcontainer.TransBillContainerActivity;

class ItemClickListener implements View.OnClickListener {
  final WayBillAdapter adapter;
  final WayBillAdapter.WaybillViewHolder holder;
  final int position;

  ItemClickListener(WayBillAdapter adapter, WayBillAdapter.WaybillViewHolder holder, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    if (adapter.getListener() != null) {
      Intent intent = new Intent(adapter.context, TransBillContainerActivity.class);
      // Model and name are read from the bound text views, so they carry exactly what the row
      // displays.
      intent.putExtra("model", holder.tvMaterialModel.getText().toString());
      intent.putExtra("materialName", holder.tvMaterialName.getText().toString());
      intent.putExtra("transBillId", String.valueOf(adapter.items.get(position).getId()));
      ActivityUtils.startActivity(intent);
    }
  }
}
