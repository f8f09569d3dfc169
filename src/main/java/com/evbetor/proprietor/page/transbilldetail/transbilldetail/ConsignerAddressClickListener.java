/*
 * Opens MapActivity from the waybill detail fragment, passing the consigner's latitude, longitude
 * and name as intent extras so the map can show that location.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.content.Intent;
import android.view.View;

import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.map.MapActivity;

class ConsignerAddressClickListener implements View.OnClickListener {
    final WayBliiBean wayBill;
    final TransBillDetailFragment fragment;

    ConsignerAddressClickListener(TransBillDetailFragment fragment, WayBliiBean bean) {
        this.fragment = fragment;
        wayBill = bean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), MapActivity.class);
        // Coordinates travel as strings under these exact keys, including the spelling
        // "longtiude", so the reading side must use the same keys; a null coordinate throws
        // NullPointerException here.
        intent.putExtra("latitude", wayBill.getConsignerLatitude().toString());
        intent.putExtra("longtiude", wayBill.getConsignerLongitude().toString());
        intent.putExtra("name", wayBill.getConsignerName());
        fragment.startActivity(intent);
    }
}
