/*
 * Handles taps on multiSelect value boxes in change mode. It opens the adapter's checklist dialog
 * for the field at the captured position, and the joined labels are written into this holder.
 */
package com.evbetor.extendswords;

import android.view.View;

class ChangeMultiSelectClickListener implements View.OnClickListener {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;
    final int position;

    ChangeMultiSelectClickListener(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.showSelectDialog(this.owner.context, holder, position);
    }
}
