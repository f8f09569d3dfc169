/*
 * Builds pickers from the pickerview library for a plain option list, a date or date range, and a
 * linked province, city and area address choice. Callbacks live in static fields that each builder
 * overwrites and that the listener classes read when the user confirms, so only the most recently
 * set callback of each kind receives results. Address data is read from the city.json asset,
 * parsed with Gson into provinces, and flattened into parallel name lists for the linked columns.
 * The options and date builders return an unshown view, while the address path shows its picker
 * itself.
 */
package com.evbetor.proprietor.support;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.evbetor.baselib.utils.AssetReader;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.JsonBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * 描述：选择器工具类
 */
public class PickerHelper {
    private static final int LEVEL_PROVINCE = 1;
    private static final int LEVEL_CITY = 2;
    private static final int LEVEL_AREA = 3;
    private Context context;
    /**
     * Shared with the listener classes in this package; a null value makes those listeners ignore
     * the selection.
     */
    static OptionsSelectCallback optionsCallback;
    static DateSelectCallback timeCallback;
    static AddressSelectCallback addressCallback;

    /**
     * AddressSelectListener indexes this list with the picker's positions, so it must be the same
     * list passed to setPicker.
     */
    static ArrayList<JsonBean> provinces = new ArrayList<>(); // 省份数据
    /**
     * cities.get(p) holds province p's city names, and areas.get(p).get(c) holds the area names of
     * city c; both match provinces by index.
     */
    private static ArrayList<ArrayList<String>> cities = new ArrayList<>(); // 城市数据
    private static ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>(); // 地区数据

    private static boolean loaded = false;
    private static Thread loadThread;
    /**
     * Cleared by AddressSelectListener on each address selection.
     */
    static String lastSelection = "";

    public PickerHelper(Context context) {
        this.context = context;
    }

    public interface AddressSelectCallback {
        /**
         * @param cityTitle : 如 兰州市七里河区
         * @param area : 选中的区县
         * */
        void onAreaSelect(String cityTitle, JsonBean.City.Area area);
    }

    public interface OptionsSelectCallback {
        void onOptionSelect(String options, int position);
    }

    public interface DateSelectCallback {
        /**
         * @param time 按指定格式格式化后的时间
         * @param v click view
         */
        void onDateSelect(String time, View v);
    }

    /**
     * 创建选项选择器
     *
     * @param options: 选项
     */
    public static OptionsPickerView showOptionsPicker(Context context,final List<String> options,
                                                      OptionsSelectCallback callback) {
        // Replaces any earlier options callback, so a picker built before this call reports to the
        // new callback.
        optionsCallback = callback;
        OptionsPickerView optionsPicker = new OptionsPickerBuilder(context, new OptionsSelectWrapper(options))
                .setCancelColor(ContextCompat.getColor(context,R.color.textColor2))
                .setSubmitColor(ContextCompat.getColor(context,R.color.colorPrimary))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.split_line1))
                .setTextColorCenter(ContextCompat.getColor(context,R.color.textColor1))
                .setBackgroundId(0x99000000)
                .setDividerColor(ContextCompat.getColor(context,R.color.colorPrimary))
                .build();
        // setNPicker makes the columns independent; with the second and third lists null, only one
        // column shows.
        optionsPicker.setNPicker(options, null, null);
        // The picker is returned unshown, and the caller decides when to show it.
        return optionsPicker;
    }

    /**
     * 创建限定日期范围的时间选择器，结束日期任一项为 0 时使用默认结束日期
     *
     */
    public static TimePickerView showDatePickerWithRange(Context context, int fromYear, int fromMonth, int fromDay,
                                                         int toYear, int toMonth, int toDay,
                                                         DateSelectCallback callback,
                                                         String format,
                                                         boolean year, boolean month, boolean day,
                                                         boolean hours, boolean minutes, boolean seconds) {
        timeCallback = callback;
        // The wheel starts at the current time. Calendar months are zero-based, so fromMonth 0 is
        // January, and set() keeps the current time of day on both bounds.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(fromYear, fromMonth, fromDay);
        Calendar endDate = Calendar.getInstance();
        // A zero year or day falls back to the default end, 31 December 2050. A toMonth of 0 is
        // January.
        if (toYear == 0 || toDay == 0) {
            endDate.set(2050, 11, 31);
        } else {
            endDate.set(toYear, toMonth, toDay);
        }
        // TimeSelectWrapper formats the chosen date with the given SimpleDateFormat pattern before
        // calling timeCallback.
        TimePickerView timePicker = new TimePickerBuilder(context, new TimeSelectWrapper(format))
                .setType(new boolean[]{year, month, day, hours, minutes, seconds}) // 是否显示 年月日时分秒
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTextSize(18)
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setCancelColor(ContextCompat.getColor(context, R.color.textColor0))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.split_line1))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.textColor0))
                .setOutSideColor(0xFFFFFF) // 外部屏幕背景色
                .setDecorView(null) // 不指定 DecorView
                .build();
        return timePicker;
    }

    /**
     * 创建日期选择器
     *
     * @param context:
     * @param callback: 选择回调
     * @param format:  format like "yyyy-MM-dd"
     */
    public static TimePickerView showDatePicker(Context context, DateSelectCallback callback, String format,
                                            boolean year, boolean month, boolean day, boolean hours, boolean minutes, boolean seconds) {
        timeCallback = callback;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Fixed range from 1 January 1950 to 31 December 2050; month 11 is December.
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);
        // Uses TimeSelectListener, which behaves the same as TimeSelectWrapper.
        TimePickerView timePicker = new TimePickerBuilder(context, new TimeSelectListener(format))
                .setType(new boolean[]{year, month, day, hours, minutes, seconds}) // 是否显示 年月日时分秒
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTextSize(18)
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setCancelColor(ContextCompat.getColor(context, R.color.textColor0))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.split_line1))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.textColor0))
                .setOutSideColor(0xFFFFFF) // 外部屏幕背景色
                .setDecorView(null) // 不指定 DecorView
                .build();
        return timePicker;
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared; e.g. the
     * pattern yyyy-MM-dd turns a date into 2023-10-08.
     */
    static String formatDate(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }


    private static void loadCityData(Context context) {
        // 读取城市数据
        String json = new AssetReader().readAsset(context,"city.json");
        ArrayList<JsonBean> jsonBean = parseJsonBeans(json);
        // provinces is replaced, while cities and areas are appended to, one entry per province in
        // parse order.
        provinces = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) { // 遍历"省"
            ArrayList<String> city_list = new ArrayList<>(); // 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_area_list = new ArrayList<>();  // 该省的所有地区列表（第三级）

            // A province with no city list still adds empty lists, which keeps the three lists
            // aligned by index.
            if (jsonBean.get(i).getCitylist() != null) {
                for (int city_item = 0; city_item < jsonBean.get(i).getCitylist().size(); city_item++) {
                    // Null city names become empty strings, so the wheel has text to show.
                    city_list.add(
                            jsonBean.get(i).getCitylist().get(city_item).getName() == null ?
                                    "" : jsonBean.get(i).getCitylist().get(city_item).getName()
                    );

                    // Each city gets at least one area entry, so the third column is never empty
                    // for a listed city.
                    ArrayList<String> city_area_list = new ArrayList<>();
                    // 该城市的所有地区列表
                    if (jsonBean.get(i).getCitylist().get(city_item).getArealist() == null ||
                            jsonBean.get(i).getCitylist().get(city_item).getArealist().size() == 0) {
                        city_area_list.add(""); // 添加空字符串表示没有下级地区
                    } else {
                        for (int area_city_item = 0; area_city_item < jsonBean.get(i).getCitylist().get(city_item).getArealist().size(); area_city_item++) {
                            city_area_list.add(jsonBean.get(i).getCitylist().get(city_item).getArealist().get(area_city_item).getName());
                        }
                    }
                    province_area_list.add(city_area_list);
                }
            }
            cities.add(city_list);
            areas.add(province_area_list);
        }
    }

    /**
     * Loads the data on the calling thread before building the picker, so the asset is read and
     * the JSON parsed on every call.
     */
    public static void initAddressPicker(Context context, AddressSelectCallback callback) {
        loadCityData(context);
        showAddressPickerView(context, callback);
    }

    /**
     * Lets a caller swap the address callback without rebuilding the picker, because the listener
     * reads the field at selection time.
     */
    public static void setAddressCallback(AddressSelectCallback callback) {
        addressCallback = callback;
    }

    public static void setOptionsCallback(OptionsSelectCallback optionsCallback) {
        PickerHelper.optionsCallback = optionsCallback;
    }

    /**
     * Each array element is re-serialized and parsed by Gson into a JsonBean; a failure stops the
     * loop and returns the entries parsed before it.
     */
    private static ArrayList<JsonBean> parseJsonBeans(String json) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private static void showAddressPickerView(Context context, AddressSelectCallback callback) {
        // Stores the callback that AddressSelectListener reads on confirm.
        addressCallback = callback;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context,
                new AddressSelectListener())
                .setTitleText("地址选择")
                .setDividerColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTextSize(18)
                .setCancelColor(ContextCompat.getColor(context, R.color.textColor2))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();

        // Linked mode: the second and third columns follow the chosen province and city by index.
        pvOptions.setPicker(provinces, cities, areas);
        // Unlike the other builders, this one shows the picker immediately.
        pvOptions.show();
    }
}
