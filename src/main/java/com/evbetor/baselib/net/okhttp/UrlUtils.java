/*
 * Regex checks on URL strings. One tests whether a string looks like a scheme-prefixed URL or
 * equals a fixed token path; the other reports whether a URL avoids a fixed set of path segments.
 * Patterns are compiled anew on every call, and main runs the exclusion check on a sample URL.
 */
package com.evbetor.baselib.net.okhttp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {

    /**
     * The sample URL contains none of the seven excluded segments, so it prints true.
     */
    public static void main(String[] args) {
        boolean notExcluded = isNotExcludedPath("http://10.10.1.9:9998/driver_center/bill/getList?size=5&current=1&billDate=2019-05-30%2000%3A00%3A00");
        System.out.print(notExcluded);
    }

    /**
     * 如果地址符合url规则 返回true
     */
    public static boolean isValidUrl(String url) {
        String regex = "([a-zA-z]+://[^\\u4e00-\\u9fa5\\s]*|/auth/oauth/token)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 地址匹配任一排除路径时返回false
     */
    public static boolean isNotExcludedPath(String url) {
        String path1 = "^((https|http|ftp|rtsp|mms)?:\\/\\/)(.*)(/wxlog)([/?#].*)?";
        // 排除修改密码
        String path2 = "^((https|http|ftp|rtsp|mms)?:\\/\\/)(.*)(/driveruser/password/modify)([/?#].*)?";
        // 排除验证码验证
        String path3 = "^((https|http|ftp|rtsp|mms)?:\\/\\/)(.*)(/captcha)([/?#].*)?";
        // 排除字典相关接口
        String path4 = "^((https|http|ftp|rtsp|mms)?:\\/\\/)(.*)(/dict)([/?#].*)?";
        // 排除消息相关接口
        String path5 = "^((https|http|ftp|rtsp|mms)?:\\/\\/)(.*)(/message)([/?#].*)?";
        String path6 = "^((https|http|ftp|rtsp|mms)?:\\/\\/)(.*)(/common)([/?#].*)?";
        String path7 = "^((https|http|ftp|rtsp|mms)?:\\/\\/)(.*)(/social/info)([/?#].*)?";
        // The checks return false at the first match, so their order does not change the result.
        Pattern pattern = Pattern.compile(path1);
        Matcher matcher = pattern.matcher(url);
        if (matcher.matches()) {
            return false;
        }
        pattern = Pattern.compile(path2);
        matcher = pattern.matcher(url);
        if (matcher.matches()) {
            return false;
        }
        pattern = Pattern.compile(path3);
        matcher = pattern.matcher(url);
        if (matcher.matches()) {
            return false;
        }
        pattern = Pattern.compile(path4);
        matcher = pattern.matcher(url);
        if (matcher.matches()) {
            return false;
        }
        pattern = Pattern.compile(path5);
        matcher = pattern.matcher(url);
        if (matcher.matches()) {
            return false;
        }
        pattern = Pattern.compile(path6);
        matcher = pattern.matcher(url);
        if (matcher.matches()) {
            return false;
        }
        pattern = Pattern.compile(path7);
        matcher = pattern.matcher(url);
        if (matcher.matches()) {
            return false;
        }
        // Reached only when none of the seven patterns matched.
        return true;
    }
}
