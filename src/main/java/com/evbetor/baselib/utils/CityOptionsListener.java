/*
 * Handles the confirm event of the three-level city picker. It maps the chosen wheel indices back
 * into CityPicker.provinces and joins the province, city and optional district names with no
 * separator. It then passes that text and the district object to whichever CityPicker.cityCallback
 * is set at that moment.
 */
package com.evbetor.baselib.utils;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

final class CityOptionsListener implements OnOptionsSelectListener {

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        CityPicker.selectedText = "";
        //返回的分别是三个级别的选中位置
        String opt1tx = "";
        String opt2tx = "";
        String opt3tx = "";
        opt1tx = CityPicker.provinces.get(options1).getPickerViewText() + opt1tx;
        opt2tx = CityPicker.provinces.get(options1).getCityList().get(option2).getName() + opt2tx;
        // A city with no districts still shows one blank row in the third wheel, so options3 is
        // ignored then and the callback gets only province plus city text and a null district.
        boolean hasDistrict = CityPicker.provinces.get(options1).getCityList().get(option2).getDistrictList() != null
                && !CityPicker.provinces.get(options1).getCityList().get(option2).getDistrictList().isEmpty();
        if (hasDistrict) {
            opt3tx = CityPicker.provinces.get(options1).getCityList().get(option2).getDistrictList().get(options3).getName() + opt3tx;
        }
        String tx = opt1tx + opt2tx + opt3tx;
        if (CityPicker.cityCallback != null) {
            CityPicker.cityCallback.onCitySelected(tx, hasDistrict ? CityPicker.provinces.get(options1).getCityList().get(option2).getDistrictList().get(options3) : null);
        }
    }

}
