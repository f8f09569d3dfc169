/*
 * Handles taps on date and datetime value boxes in create mode. It looks up the type of the field
 * at the position captured at bind time and hands it to the adapter's picker, which fills this
 * holder's value box.
 */
package com.evbetor.extendswords;

import android.view.View;

import com.evbetor.extendswords.bean.FieldsBean;

class CreateDateClickListener implements View.OnClickListener {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;
    final int position;

    CreateDateClickListener(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.showDateTimePicker(this.owner.context, this.holder, ((FieldsBean)this.owner.items.get(this.position)).getFieldAttr().getType());
    }
}
