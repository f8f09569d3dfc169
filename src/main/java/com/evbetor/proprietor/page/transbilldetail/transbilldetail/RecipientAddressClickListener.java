/*
 * Opens MapActivity from the waybill detail fragment, passing the recipient's latitude, longitude
 * and name as intent extras so the map can show that location.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.content.Intent;
import android.view.View;

import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.map.MapActivity;

class RecipientAddressClickListener implements View.OnClickListener {
    final WayBliiBean wayBill;
    final TransBillDetailFragment fragment;

    RecipientAddressClickListener(TransBillDetailFragment fragment, WayBliiBean bean) {
        this.fragment = fragment;
        wayBill = bean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), MapActivity.class);
        // Uses the same extra keys as the consigner listener, spelling "longtiude" included, so
        // one map screen serves both addresses; a null coordinate throws NullPointerException on
        // toString().
        intent.putExtra("latitude", wayBill.getRecipientLatitude().toString());
        intent.putExtra("longtiude", wayBill.getRecipientLongitude().toString());
        intent.putExtra("name", wayBill.getRecipientName());
        fragment.startActivity(intent);
    }
}
