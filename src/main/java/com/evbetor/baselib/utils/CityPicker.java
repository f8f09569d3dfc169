/*
 * Builds three kinds of wheel pickers from the pickerview library: a single list, a date/time
 * picker and a linked province/city/district picker. Results flow through small listener classes
 * that read the callbacks stored here in static fields, so the last callback registered by a show
 * or set method receives every later result. The city picker is shown at once after its data is
 * loaded from the city.json asset; the other builders return their view unshown for the caller to
 * show. The three city lists must stay index-aligned, because the listener maps wheel positions
 * back into provinces.
 */
package com.evbetor.baselib.utils;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.evbetor.baselib.R;
import com.evbetor.baselib.bean.Province;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * PickerView的工具封装类
 */
public class CityPicker {

    /**
     * Parsed provinces from city.json. CityOptionsListener reads this list by wheel index, so it
     * must be the same list passed to setPicker.
     */
    static ArrayList<Province> provinces = new ArrayList<Province>();

    /**
     * cities.get(i) holds the city names of provinces.get(i), in the same order as that province's
     * city list.
     */
    private static ArrayList<ArrayList<String>> cities = new ArrayList<ArrayList<String>>();

    /**
     * districts.get(i).get(j) holds the district names for city j of province i; a city with none
     * gets a single "" so the third wheel is never empty.
     */
    private static ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<ArrayList<ArrayList<String>>>();

    private static Thread loadThread;
    private static final int MSG_LOAD = 1;
    private static final int MSG_SHOW = 2;
    private static final int MSG_DONE = 3;
    private static boolean loaded = false;


    /**
     * These callbacks are static and shared by every picker built here; each listener reads them
     * when the user confirms, not when the picker is made.
     */
    static CitySelectCallback cityCallback;
    static TimeSelectCallback timeCallback;
    static OptionsSelectCallback optionsCallback;
    private Context context;

    static String selectedText = "";

    public CityPicker(Context context) {
        this.context = context;
    }

    /**
     * 单一数据   的选择器
     */
    public static OptionsPickerView showOptionsPicker(Context context, List<String> displayDatas, OptionsSelectCallback optionsSelectCallback) {
        // Setting the static callback here replaces any earlier one, including one set through
        // setOptionsCallback.
        optionsCallback = optionsSelectCallback;
        OptionsPickerView optionsPicker = new OptionsPickerBuilder(context, new OptionsListListener(displayDatas))
                .setCancelColor(ContextCompat.getColor(context, R.color.textColor2))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.split_line1))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.textColor1))
                .setBackgroundId(0x99000000)
                .setDividerColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();
        // setNPicker uses independent wheels; with the second and third lists null, only one wheel
        // of displayDatas is shown, and the index chosen in it goes to OptionsListListener.
        optionsPicker.setNPicker(displayDatas, null, null);
        return optionsPicker;
    }

    /**
     * 时间选择器
     *
     * @param format             返回时间的格式 yyyy年MM月dd日 HH时mm分ss秒 ****
     * @param year               年
     * @param month              月
     * @param day                日
     * @param hours              时
     * @param minute             分
     * @param second             秒
     */
    public static TimePickerView showTimePicker(Context context, int endTimeYear, int endTimeMonth, int endTimeDay, int stratTimeYear, int stratTimeMonth, int stratTimeDay,
                                                TimeSelectCallback timeSelectCallback, String format, boolean year, boolean month, boolean day, boolean hours, boolean minute, boolean second) {
        timeCallback = timeSelectCallback;

        // 默认选中的时间
        Calendar selectedDate = Calendar.getInstance();
        //开始时间
        Calendar startDate = Calendar.getInstance();
        // The endTime* arguments set the lower bound of the range and the stratTime* arguments the
        // upper bound; Calendar months are zero-based, so month 0 is January.
        startDate.set(endTimeYear, endTimeMonth, endTimeDay);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // A zero upper-bound year or day selects 31 Dec 2050, since month 11 is December.
        if (stratTimeYear == 0 || stratTimeDay == 0) {
            endDate.set(2050, 11, 31);
        } else {
            // stratTimeMonth is not checked, so a zero month with a non-zero year and day still
            // means January.
            endDate.set(stratTimeYear, stratTimeMonth, stratTimeDay);
        }
        // FormattedTimeListener2 formats the confirmed Date with format; the six type flags choose
        // which of the year, month, day, hour, minute and second wheels appear.
        TimePickerView timePicker = new TimePickerBuilder(context, new FormattedTimeListener2(format))
                .setType(new boolean[]{year, month, day, hours, minute, second})// 设置显示的年月日时分秒
                .isCenterLabel(false) //是否显示标签
                .setDividerColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTextSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(ContextCompat.getColor(context, R.color.textColor0))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.split_line1))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.textColor0))
                .setOutSideColor(0xFFFFFF)
                .setDecorView(null)
                .build();
        return timePicker;
    }

    /**
     * 日期选择器
     *
     * @param format             返回时间的格式 yyyy年MM月dd日 HH时mm分ss秒 ****
     * @param year               年
     * @param month              月
     * @param day                日
     * @param hours              时
     * @param minute             分
     * @param second             秒
     */
    public static TimePickerView showDatePicker(Context context, TimeSelectCallback timeSelectCallback, String format, boolean year, boolean month, boolean day, boolean hours, boolean minute, boolean second) {
        timeCallback = timeSelectCallback;

        // 默认选中的时间
        Calendar selectedDate = Calendar.getInstance();
        //开始时间
        Calendar startDate = Calendar.getInstance();
        // Fixed range from 1 January 1950 to 31 December 2050, using zero-based months.
        startDate.set(1950, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);
        TimePickerView timePicker = new TimePickerBuilder(context, new FormattedTimeListener(format))
                .setType(new boolean[]{year, month, day, hours, minute, second})// 设置显示的年月日时分秒
                .isCenterLabel(false) //是否显示标签
                .setDividerColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTextSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(ContextCompat.getColor(context, R.color.textColor0))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.split_line1))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.textColor0))
                .setOutSideColor(0xFFFFFF)
                .setDecorView(null)
                .build();
        return timePicker;
    }

    private static void loadCityData(Context context) {
        // A missing or unreadable asset yields an empty string, which parseCityJson turns into an
        // empty list.
        String cityData = new AssetReader().readAsset(context, "city.json");
        provinces = parseCityJson(cityData);


        // Each province adds exactly one entry to cities and districts, even when its city list is
        // null, so the three lists keep the same indices.
        for (int i = 0; i < provinces.size(); i++) {// 遍历省份
            ArrayList<String> cityOfProvince = new ArrayList<String>();// 该省份的所有城市列表
            ArrayList<ArrayList<String>> districtOfProvince = new ArrayList<ArrayList<String>>();// 该省份的所有地区列表的列表

            if (provinces.get(i).getCityList() != null) {
                for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {// 遍历该省份的所有城市
                    // A null city name becomes "" so the wheel never holds null.
                    cityOfProvince.add(provinces.get(i).getCityList().get(j).getName() == null ? "" : provinces.get(i).getCityList().get(j).getName());

                    ArrayList<String> districtOfCity = new ArrayList<String>();
                    // 该城市的所有地区列表
                    if (provinces.get(i).getCityList().get(j).getDistrictList() == null ||
                            provinces.get(i).getCityList().get(j).getDistrictList().size() == 0) {
                        districtOfCity.add("");
                    } else {
                        for (int k = 0; k < provinces.get(i).getCityList().get(j).getDistrictList().size(); k++) {
                            districtOfCity.add(provinces.get(i).getCityList().get(j).getDistrictList().get(k).getName());
                        }
                    }
                    districtOfProvince.add(districtOfCity);
                }
            }

            cities.add(cityOfProvince);

            districts.add(districtOfProvince);
        }
    }

    public static void showCityPicker(Context context, CitySelectCallback cityCallback) {
        // Data must be loaded first because buildCityPicker passes the three static lists to
        // setPicker.
        loadCityData(context);
        buildCityPicker(context, cityCallback);
    }

    public static void setCityCallback(CitySelectCallback cityCallback) {
        CityPicker.cityCallback = cityCallback;
    }

    public static void setOptionsCallback(OptionsSelectCallback optionsCallback) {
        CityPicker.optionsCallback = optionsCallback;
    }

    /**
     * 将Date日期转化为字符串
     */
    static String formatDate(Date date, String format) {
        // A new SimpleDateFormat is made on each call with the default locale; for example the
        // pattern "yyyy-MM-dd" gives a four-digit year and two-digit month and day.
        return new SimpleDateFormat(format).format(date);
    }


    private static ArrayList<Province> parseCityJson(String json) {
        ArrayList<Province> pv = new ArrayList<>();
        try {
            // Any exception, including invalid JSON or a non-object element, stops parsing and
            // returns the provinces read so far.
            JSONArray jarr = new JSONArray(json);
            Gson gson = new Gson();
            Province p;
            for (int i = 0; i < jarr.length(); i++) {
                JSONObject obj = jarr.optJSONObject(i);
                // Each element is turned back into JSON text and mapped onto Province by Gson.
                p = gson.fromJson(obj.toString(), Province.class);
                pv.add(p);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pv;
    }

    /**
     * 城市选择器
     */
    private static void buildCityPicker(Context context, CitySelectCallback cityCallback) {
        CityPicker.cityCallback = cityCallback;


        OptionsPickerView citiOptionsPickerView = new OptionsPickerBuilder(context, new CityOptionsListener())
                .setTitleText("地址选择")//标题
                .setDividerColor(ContextCompat.getColor(context, R.color.colorAccent))//设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(context, R.color.colorPrimary))//设置选中项的颜色
                .setContentTextSize(18)
                .setCancelColor(ContextCompat.getColor(context, R.color.textColor2))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();
        // Linked wheels: the second and third wheels follow the first two selections through the
        // nested index lists.
        citiOptionsPickerView.setPicker(provinces, cities, districts);
        citiOptionsPickerView.show();
    }

    /**
     * 城市选中回调接口
     */
    public interface CitySelectCallback {
        /**
         * district is null when the chosen city has no districts.
         */
        void onCitySelected(String selectResult, Province.City.District district);
    }

    /**
     * 单项 选中回调
     */
    public interface OptionsSelectCallback {
        /**
         * options1 is the chosen index in the list given to showOptionsPicker.
         */
        void onOptionsSelected(String selectResult, int options1);
    }

    /**
     * 时间选择回调
     */
    public interface TimeSelectCallback {
        /**
         * time is the confirmed Date formatted with the pattern given to the picker.
         */
        void onTimeSelected(String time, View v);
    }

}
