/*
 * Pulls a city name out of free-text Chinese addresses, checking fixed municipality and region
 * names first and otherwise trimming the last run ending in 市. It also shows a toast for a blank
 * text view.
 */
package com.evbetor.proprietor.support;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evbetor.baselib.view.CustomToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CityNameUtils {
    public static String extractCityName(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }

        String target = "";
        // 先判断直辖市和特别行政区
        if (address.contains("北京市")) return "北京市";
        if (address.contains("上海市")) return "上海市";
        if (address.contains("天津市")) return "天津市";
        if (address.contains("重庆市")) return "重庆市";
        if (address.contains("香港特别行政区")) return "香港";
        if (address.contains("澳门特别行政区")) {
            // 澳门不直接返回，若后续匹配到以“市”结尾的名称则以匹配结果为准
            target = "澳门";
        } else if (address.contains("台湾省")) return "台湾";

        // 指定正则表达式
        String regex = "()[\\u4e00-\\u9fa5]+[市$]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(address);
        // 查找匹配项，保留最后一个
        while (matcher.find()) {
            target = matcher.group();
        }
        int begin;
        if (target.contains("自治州")) {
            begin = target.indexOf("自治州") + 3;
        } else if (target.contains("自治区")) {
            begin = target.indexOf("自治区") + 3;
        } else if (target.contains("省")) {
            begin = target.indexOf("省") + 1;
        } else {
            return target;
        }
        // 自治州 and 自治区 are three characters and 省 is one, so begin skips past the prefix, and the
        // end stops at the first 市 inclusive; e.g. with 省 at index 2 and 市 at index 5, begin is 3
        // and substring(3, 6) keeps three characters.
        target = target.substring(begin, target.indexOf("市") + 1);
        return target;
    }
    public static void showToastIfEmpty(Context context, TextView tv, String msg) {
        // Trimming makes whitespace-only text count as empty.
        String text = tv.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            CustomToast.showToast(context, msg);
        }
    }
}
