/*
 * Handles taps on date and datetime value boxes in waybill mode. It reads the type of the field at
 * the position captured at bind time and opens the adapter's picker, which fills this holder's
 * value box.
 */
package com.evbetor.extendswords;

import android.view.View;

import com.evbetor.extendswords.bean.FieldsBean;

class WaybillDateClickListener implements View.OnClickListener {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;
    final int position;

    WaybillDateClickListener(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.showDateTimePicker(this.owner.context, holder, ((FieldsBean) this.owner.items.get(this.position)).getFieldAttr().getType());
    }
}
