/*
 * Reformats date-time strings for display. Product validity ranges are parsed and re-printed with
 * dotted dates and minutes, dash strings are converted by pattern, and java.time values are
 * printed in the dash pattern.
 */
package com.evbetor.proprietor.support;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.evbetor.proprietor.bean.GoodsDetailBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * 描述：日期时间工具类
 */
public class DateUtils2 {

    /**
     * 格式化产品有效期 effectiveDate-expirationDate，失效日期含 9999 时显示为长期
     * @param bean
     * @return 格式化后的有效期，日期缺失或解析失败时返回空字符串
     */
    public static String formatValidity(GoodsDetailBean bean) {
        if (bean.getEffectiveDate() == null || TextUtils.isEmpty(bean.getEffectiveDate())
                || bean.getExpirationDate() == null || TextUtils.isEmpty(bean.getExpirationDate())) {
            return "";
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate = simpleDateFormat.parse(bean.getEffectiveDate());
            Date endDate = simpleDateFormat.parse(bean.getExpirationDate());
            // Seconds are dropped on output; e.g. 2023-10-08 09:55:34 prints as 2023.10.08 09:55.
            simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            String formatStart = simpleDateFormat.format(startDate);
            String formatEnd = simpleDateFormat.format(endDate);
            // The 9999 test runs on the formatted end, so an end date in year 9999 shows as 长期.
            return formatStart + "-" + (formatEnd.contains("9999") ?
                    "长期" : formatEnd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param date : 2023-10-08 09:55:34  ->  2023.10.08 09:55
     * @return formatDate
     */
    public static String formatDateDotted(String date) {
        String regex = "(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})";
        // matches() needs the whole string to fit the pattern; anything else, including a date
        // without seconds, is returned unchanged.
        if (date.matches(regex)) {
            // The substring ends at the last colon's index, which removes that colon and the two
            // seconds digits.
            return date.replace("-", ".")
                    .substring(0, date.replace("-", ".")
                            .lastIndexOf(":"));
        }
        return date;
    }

    /**
     * pattern: yyyy-MM-dd HH:mm:ss
     * @param localDateTime
     * @return formatDateTime
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String formatDateTime(LocalDateTime localDateTime) {
        // java.time needs API level 26, hence the annotation; a LocalDateTime carries no zone, so
        // none is applied.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(localDateTime);
    }
}
