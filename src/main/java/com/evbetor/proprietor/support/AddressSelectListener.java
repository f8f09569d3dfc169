/*
 * Turns the three wheel positions of the address picker into a combined province, city and area
 * label plus the selected area object, both read from PickerHelper's shared province list, and
 * hands them to the address callback registered there.
 */
package com.evbetor.proprietor.support;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.evbetor.proprietor.bean.JsonBean;

/**
 * 描述：地址选择监听器
 */
final class AddressSelectListener implements OnOptionsSelectListener {

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        PickerHelper.lastSelection = "";
        // 返回的分别是三个级别的选中位置
        String tx = PickerHelper.provinces.get(options1).getPickerViewText()
                + PickerHelper.provinces.get(options1).getCitylist().get(option2).getName()
                + PickerHelper.provinces.get(options1).getCitylist().get(option2).getArealist().get(options3).getName();

        // With no callback registered, the label is built and then dropped.
        if (PickerHelper.addressCallback != null) {
            JsonBean.City.Area selectedArea = PickerHelper.provinces.get(options1)
                    .getCitylist().get(option2).getArealist().get(options3);
            PickerHelper.addressCallback.onAreaSelect(tx, selectedArea);
        }
    }
}
