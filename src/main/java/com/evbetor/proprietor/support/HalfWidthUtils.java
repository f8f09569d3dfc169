/*
 * Maps full-width forms back to ASCII. The ideographic space becomes a plain space, and each
 * character from U+FF01 to U+FF5E is shifted down by one fixed offset onto ! through ~.
 */
package com.evbetor.proprietor.support;

/**
 * 描述：半角转换工具类
 */
public class HalfWidthUtils {

    // ASCII 基础常量
    public static final char SPACE = '\u0020';  // ASCII空格32
    public static final char ASCII_START = '\u0021';  // ASCII起始33
    public static final char ASCII_END = '\u007E';    // ASCII结束126

    // 全角基础常量
    public static final char IDEOGRAPHIC_SPACE = '\u3000';  // 全角空格12288
    public static final char FULLWIDTH_START = '\uFF01';    // 全角起始65281
    public static final char FULLWIDTH_END = '\uFF5E';      // 全角结束65374

    // 转换偏移量
    public static final char FULLWIDTH_OFFSET = '\uFEE0';   // 65248 全角与半角的字符偏移量

    /**
     * 将全角字符转换为半角字符
     */
    public static char toHalfWidthChar(char c) {
        // 全角空格为12288，半角空格为32
        if (c == IDEOGRAPHIC_SPACE) {
            return SPACE;
        }
        // 其他字符偏移量为65248
        if (c >= FULLWIDTH_START && c <= FULLWIDTH_END) {
            return (char) (c - FULLWIDTH_OFFSET);
        }
        // Characters outside both cases, including CJK text, pass through unchanged.
        return c;
    }

    /**
     * 将全角字符串转换为半角字符串
     */
    public static String toHalfWidth(String input) {
        // A null input throws here; toHalfWidthSafe is the variant that returns null instead.
        char[] chars = input.toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            // 全角空格转半角空格
            if (chars[i] == IDEOGRAPHIC_SPACE) {
                chars[i] = SPACE;
                continue;
            }
            // 全角字符转半角字符
            if (chars[i] > FULLWIDTH_START - 1 && chars[i] < FULLWIDTH_END + 1) {
                chars[i] = (char) (chars[i] - FULLWIDTH_OFFSET);
            }
        }
        return new String(chars);
    }

    /**
     * 安全版本的字符串转换（处理null）
     */
    public static String toHalfWidthSafe(String input) {
        if (input == null) {
            return null;
        }
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = toHalfWidthChar(chars[i]);
        }
        return new String(chars);
    }
}
