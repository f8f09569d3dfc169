/*
 * Handles the confirm button of the checklist dialog opened by showSelectDialog. It joins the
 * labels of the chosen items with commas, in the order the dialog returns them, and writes the
 * result into the row's value box. For example, choosing the items labelled A and C gives "A,C".
 */
package com.evbetor.extendswords;

import com.coder.zzq.smartshow.dialog.ChooseResult;
import com.coder.zzq.smartshow.dialog.DialogBtnClickListener;
import com.coder.zzq.smartshow.dialog.SmartDialog;
import com.evbetor.extendswords.bean.ExtendsWordSelectBean;

class DictSelectDialogCallback implements DialogBtnClickListener {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;

    DictSelectDialogCallback(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onBtnClick(SmartDialog dialog, int which, Object data) {
        // The data must be a ChooseResult whose items are ExtendsWordSelectBean. showSelectDialog
        // guarantees this by filling the dialog from a list parsed as that type, so the cast below
        // holds.
        ChooseResult selection = (ChooseResult) data;
        StringBuffer buffer = new StringBuffer();

        // The count comes from getChoosePositions() but labels come from getChooseItems(), so
        // getChooseItems() needs at least that many entries. An empty selection writes "".
        for (int index = 0; index < selection.getChoosePositions().length; index++) {
            buffer.append(((ExtendsWordSelectBean) selection.getChooseItems()[index]).getLabel());
            if (index != selection.getChoosePositions().length - 1) {
                buffer.append(",");
            }
        }

        this.holder.valueEdit.setText(buffer.toString());
        // The dialog closes only after the text is written, so the row shows the choice as soon as
        // the dialog goes away.
        dialog.dismiss();
    }
}
