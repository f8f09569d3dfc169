/*
 * isName accepts one or more CJK ideographs in the U+4E00 to U+9FA5 range, optionally joined by
 * single middle dots. It rejects a leading, trailing or doubled dot, digits and Latin letters.
 * Null and empty input give false.
 */
package com.evbetor.baselib.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidatorUtil {

    /**
     * 姓名: 汉字, 可用间隔号分隔(如少数民族姓名)
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");

    public static boolean isName(String name) {
        return name != null && NAME.matcher(name).matches();
    }
}
