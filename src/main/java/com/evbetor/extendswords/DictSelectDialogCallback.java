package com.evbetor.extendswords;

import com.coder.zzq.smartshow.dialog.e_2;
import com.coder.zzq.smartshow.dialog.j;
import com.coder.zzq.smartshow.dialog.w;
import com.evbetor.extendswords.bean.ExtendsWordSelectBean;

/**
 * Joins the selected labels with commas and writes them to the field. For example, A, B and C
 * become "A,B,C".
 */
class DictSelectDialogCallback implements j {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;

    DictSelectDialogCallback(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void a(w dialog, int which, Object data) {
        e_2 selection = (e_2) data;
        StringBuffer buffer = new StringBuffer();

        // The count comes from b() but labels come from a(), so a() needs at least that many
        // entries. An empty selection writes "".
        for (int index = 0; index < selection.b().length; index++) {
            buffer.append(((ExtendsWordSelectBean) selection.a()[index]).getLabel());
            if (index != selection.b().length - 1) {
                buffer.append(",");
            }
        }

        this.holder.valueEdit.setText(buffer.toString());
        dialog.a();
    }
}
