/*
 * Handles taps on date and datetime value boxes in change mode. It reads the field type at the
 * position captured when the row was bound and passes it to the adapter's picker, which writes the
 * chosen time into this holder.
 */
package com.evbetor.extendswords;

import android.view.View;

import com.evbetor.extendswords.bean.FieldsBean;

class ChangeDateClickListener implements View.OnClickListener {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;
    final int position;

    ChangeDateClickListener(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.showDateTimePicker(this.owner.context, holder, ((FieldsBean) this.owner.items.get(this.position)).getFieldAttr().getType());
    }
}
