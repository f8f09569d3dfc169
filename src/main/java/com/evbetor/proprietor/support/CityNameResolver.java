/*
 * Turns a six-digit adcode into a display string made of the parent region's name and the region's
 * own name, both read from the city database.
 */
package com.evbetor.proprietor.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evbetor.proprietor.bean.City;
import com.evbetor.proprietor.citydb.CityDatabase;

/**
 * 通过行政编码得到具体的地址的工具类
 */
public class CityNameResolver {


    public static String getRegionName(Context context, String adCode) {
        if (adCode == null) {
            return "";
        }

        // Any code that is not exactly six characters long, including an empty one, gives an empty
        // string.
        if (adCode.length() != 6) {
            return "";
        }
        SQLiteDatabase database = CityDatabase.getDatabase(context);
        String[] columns = new String[]{"name", "adcode"};

        //得到上级行政区信息
        String province = adCode.substring(0, 4) + "00";
        String[] selectionArgs = {province};

        City provinceCity = CityDatabase.queryCity(database, columns, "adcode=?", selectionArgs);

        String[] cityAdcode = {adCode};
        City city = CityDatabase.queryCity(database, columns, "adcode=?", cityAdcode);

        StringBuffer addressStringBuffer = new StringBuffer();

        if (provinceCity != null) {
            addressStringBuffer.append(provinceCity.getName());
        }

        // The child name is left out when it equals the parent name. For a code already ending in
        // 00, both lookups hit the same row, so the name appears once. When the parent row is
        // missing, the result starts with the two spaces.
        if (city != null && (provinceCity == null || !provinceCity.getName().equals(city.getName()))) {
            addressStringBuffer.append("  ");
            addressStringBuffer.append(city.getName());
        }

        return addressStringBuffer.toString();
    }
}
