/*
 * Handles taps on select value boxes in change mode. It opens the adapter's single-choice picker,
 * built from the dic of the field at the captured position, and the pick goes into this holder.
 */
package com.evbetor.extendswords;

import android.view.View;

class ChangeSelectClickListener implements View.OnClickListener {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;
    final int position;

    ChangeSelectClickListener(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.owner.showOptions(this.holder, this.position);
    }
}
