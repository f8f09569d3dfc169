/*
 * Handles taps on multiSelect value boxes in create mode. It opens the adapter's checklist dialog
 * for the field at the captured position, and the joined labels end up in this holder.
 */
package com.evbetor.extendswords;

import android.view.View;

class CreateMultiSelectClickListener implements View.OnClickListener {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;
    final int position;

    CreateMultiSelectClickListener(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.showSelectDialog(owner.context, holder, position);
    }
}
