/*
 * Small string helpers: loose Object-to-int and Object-to-text conversion, millisecond and second
 * counts in minute/second form, a byte-width count, and uppercase hex MD5 digests with or without
 * a fixed salt.
 */
package com.evbetor.baselib.utils;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 *  字符串工具方法
 */
public class StringUtil {

    /**
     * 从不可靠数据源拿出一个可能是int型可能是String型的数据，
     * 转换为int输出
     */
    public static int toInt(Object o) {
        int value = 0;
        if (o instanceof Integer) {
            value = (Integer) o;
        } else if (o instanceof String) {
            // Integer.valueOf throws NumberFormatException for text such as "12a" or " 5"; null
            // and other types fall through and give 0.
            value = Integer.valueOf(((String) o));
        }
        return value;
    }

    /**
     * 生成含盐MD5值
     */
    public static String saltedMd5(String s) {
        // The same constant is placed before and after s, and the result is hashed with md5.
        return md5("SALT_PLACEHOLDER"+s+"SALT_PLACEHOLDER");
    }
    /**
     * 把byte[]转变成字符串（用于像MD5编码结果转为String）
     */
    private static String bytesToHex(byte[] bytes){
        StringBuilder md5xString = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, and a one-digit result is
            // zero-padded: byte 10 gives "a", then "0A", and byte -1 gives "FF".
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                md5xString.append("0");
            }
            md5xString.append(hex.toUpperCase());
        }
        return md5xString.toString();
    }

    //将毫秒换算成分秒, 返回的数组, 下标0为分钟, 下标1为秒
    public static int[] splitSeconds(int duration) {
        //如果数据错误，设成0
        if (duration < 0) {
            duration = 0;
        }
        // Integer division drops leftover milliseconds: 125500 gives 125 s, then 2 min and 5 s.
        int sec = duration / 1000;
        int min = sec / 60;
        sec = sec % 60;
        return new int[]{min, sec};
    }
    
    public static int byteLength(String s) {
        if (TextUtils.isEmpty(s)){
            return 0;
        }
        // Each char outside 0x00-0xFF becomes two ASCII letters and so counts as two bytes: "a中"
        // becomes "aaa" and returns 3.
        String nonAsciiRemoved = s.replaceAll("[^\\x00-\\xff]", "aa");
        return TextUtils.isEmpty(nonAsciiRemoved) ? s.length() : nonAsciiRemoved.length();
    }

    public static String toText(Object object) {
        // Only String and Integer are converted; null, Long and any other type give an empty
        // string.
        String text = "";
        if (object instanceof String) {
            text = (String) object;
        } else if (object instanceof Integer) {
            text = String.valueOf(((Integer) object).intValue());
        }
        return text;
    }

    public static String[] formatClock(int duration) {
        //如果数据错误，设成0
        if (duration < 0) {
            duration = 0;
        }
        int sec = duration / 1000;
        int min = sec / 60;
        sec = sec % 60;
        // Padding only covers one digit, so 65000 ms gives "01","05", while 6000000 ms gives
        // "100","00".
        String minStr = min + "";
        if (minStr.length() == 1) {
            minStr = "0" + minStr;
        }
        String secStr = sec + "";
        if (secStr.length() == 1) {
            secStr = "0" + secStr;
        }
        return new String[]{minStr, secStr};
    }
    
    /**
     * Unlike formatClock, duration here is in seconds: 125 gives "02 : 05", and 0 gives "00 : 00".
     */
    public static String formatDuration(int duration) {
        int sec = duration % 60;
        int min = duration / 60;

        StringBuilder durationStr = new StringBuilder();
        //分钟
        if (min == 0) {
            durationStr.append("00");
        } else {
            if (min >= 1 && min< 10) {
                durationStr.append("0");
            }
            durationStr.append(min);
        }
        durationStr.append(" : ");
        //秒
        if (sec == 0) {
            durationStr.append("00");
        } else {
            if (sec >= 1 && sec < 10) {
                durationStr.append("0");
            }
            durationStr.append(sec);
        }
        return durationStr.toString();
    }
    
    public static String md5(String s) {
        return bytesToHex(md5Bytes(s));
    }

    private static byte[] md5Bytes(String s){
        // result stays null if MD5 is unavailable or UTF-8 encoding fails; the error is only
        // printed.
        byte[] result = null;
        try{
            MessageDigest md5 = MessageDigest.getInstance( "MD5" );
            result = md5.digest( s.getBytes("UTF-8"));
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
