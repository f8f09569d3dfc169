/*
 * Dispatches taps inside a material row to the activity. The action code chooses between picking
 * or previewing the row's pound image, clearing that image, or deleting the row. The activity's
 * adapter, materialList and uploadItems are kept aligned by row index.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.bean.FightMaterialBean;
import com.evbetor.proprietor.page.imagepre.ImagePreViewActivity;

class FightMaterialItemClickListener extends ItemEventListener<FightMaterialBean, FightAdapter.ViewHolder> {
    final FightMaterialActivity activity;

    FightMaterialItemClickListener(FightMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, FightMaterialBean data, int adapterPosition, FightAdapter.ViewHolder holder) {
        super.onItemClick(position, data, adapterPosition, holder);
        // 0: preview or pick the pound image, 1: clear the image, 2: remove the item
        if (adapterPosition == 0) {
            KeyboardUtils.hideSoftInput(activity);
            if (TextUtils.isEmpty(data.getPoundImg())) {
                // Records which row the pick dialog is for.
                activity.currentPosition = position;
                activity.showPickDialog();
            } else {
                // A non-empty image opens in the preview screen instead, passed as the "img"
                // extra.
                Intent intent = new Intent(activity, ImagePreViewActivity.class);
                intent.putExtra("img", data.getPoundImg());
                activity.startActivity(intent);
            }
        }
        if (adapterPosition == 1) {
            FightMaterialBean materialBean = (FightMaterialBean) activity.adapter.getItems().get(position);
            materialBean.setPoundImg("");
            activity.adapter.replace(materialBean, position);
            // The slot is nulled, not removed, so later slots keep their rows' indexes.
            activity.uploadItems.set(position, null);
        }
        if (adapterPosition == 2) {
            activity.adapter.removeAt(position);
            activity.materialList.remove(position);
            // uploadItems can be shorter than the list, so a row without a slot is removed only
            // from the adapter and materialList.
            if (position < activity.uploadItems.size()) {
                activity.uploadItems.remove(position);
            }
        }
    }
}
