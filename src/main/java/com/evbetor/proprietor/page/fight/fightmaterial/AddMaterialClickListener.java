/*
 * Opens ChooseMaterialActivity from a FightMaterialActivity. It passes the waybill's transport
 * bill number as "transBillNo" and, as "selectedIds", the goods-supply ids of the rows already in
 * the activity's material list.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.content.Intent;
import android.view.View;

import com.evbetor.proprietor.bean.FightMaterialBean;
import com.evbetor.proprietor.page.choosematerial.ChooseMaterialActivity;

import java.util.ArrayList;

class AddMaterialClickListener implements View.OnClickListener {
    final FightMaterialActivity activity;

    AddMaterialClickListener(FightMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        /**
         * 把已选择的物料id传递到下个页面
         */
        ArrayList<String> ids = new ArrayList<>();
        // Ids are turned into strings in list order, and duplicate ids are kept. An empty list
        // sends an empty id list.
        for (FightMaterialBean materialBean : activity.materialList) {
            ids.add(String.valueOf(materialBean.getGoodsSupplyId()));
        }
        Intent intent = new Intent(activity, ChooseMaterialActivity.class);
        intent.putExtra("transBillNo", activity.wayBillBean.getTransBillNo());
        intent.putExtra("selectedIds", ids);
        activity.startActivity(intent);
    }
}
