/*
 * Rounding and arithmetic helpers built on BigDecimal. Decimal values given as strings are added,
 * subtracted, multiplied, divided and reduced exactly, then rounded half-up to the requested
 * number of places. Methods that take a scale reject a negative one with IllegalArgumentException.
 * A null or non-numeric string throws from the BigDecimal constructor.
 */
package com.evbetor.proprietor.support;

import java.math.BigDecimal;

/**
 * 减少运算误差的工具类
 * 运算结果采用double类型会有精度丢失问题
 */

public class DecimalUtils {
    /**
     * Going through Double.toString rounds the decimal form rather than the exact binary value:
     * 2.675 at scale 2 gives 2.68, whereas new BigDecimal(2.675) would give 2.67.
     */
    public static double roundDouble(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal b = new BigDecimal(Double.toString(value));
        // HALF_UP rounds ties away from zero, so -1.25 at scale 1 gives -1.3.
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();

    }

    public static String roundString(String value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        // "3.14159" at scale 2 gives "3.14", "2.5" at scale 0 gives "3", and "1.5" at scale 3 is
        // padded to "1.500".
        BigDecimal b = new BigDecimal(value);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP)
                .toString();

    }

    /**
     * 提供精确的加法运算，不会出现结果为0.300000000004的情况
     *
     * @param value1 要相加的
     * @param value2 被加数
     * @param scale  保留的小数点位数
     */
    public static String add2(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal value1B = new BigDecimal(value1);
        BigDecimal value2B = new BigDecimal(value2);
        // The sum is exact before a single rounding, so "0.1" plus "0.2" at scale 2 gives "0.30".
        return value1B.add(value2B).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * Compares values numerically regardless of scale, so "2.0" against "2" is not greater, and
     * equal values return false.
     */
    public static boolean isGreaterThan(String text1, String text2) {
        BigDecimal a = new BigDecimal(text1);
        BigDecimal b = new BigDecimal(text2);
        //BigDecimal's Compare 返回-1,0或1,分别代表小于、等于、大于0
        if (a.compareTo(b) > 0) {
            return true;
        }
        return false;
    }

    /**
     * 保留小数点的除法运算
     *
     * @param value1 被除数
     * @param value2 除数
     * @param scale  保留的小数点位数
     */
    public static String divide2(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal value1B = new BigDecimal(value1);
        BigDecimal value2B = new BigDecimal(value2);
        // Rounding happens during the division, so quotients that never terminate still work: "1"
        // divided by "3" at scale 2 gives "0.33". A zero divisor throws ArithmeticException.
        return value1B.divide(value2B, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供（相对）精确的乘法运算。
     * @param value1       第一个乘数
     * @param value2       第二个乘数
     * @param scale 保留的小数位数
     * @return 两个参数的乘积
     */
    public static String multiply2(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal value1B = new BigDecimal(value1);
        BigDecimal value2B = new BigDecimal(value2);
        // "1.25" times "3" is 3.75, which gives "3.8" at scale 1.
        return value1B.multiply(value2B).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String remainder2(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal value1B = new BigDecimal(value1);
        BigDecimal value2B = new BigDecimal(value2);
        // The remainder takes the dividend's sign: "-7" and "3" give -1, and "7.5" and "2" give
        // 1.5, before rounding. A zero divisor throws.
        return value1B.remainder(value2B).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * 提供精确的减法运算，不会出现结果为0.300000000004的情况
     *
     * @param value1 被减数
     * @param value2 减数
     * @param scale  保留的小数点位数
     */
    public static String subtract2(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal value1B = new BigDecimal(value1);
        BigDecimal value2B = new BigDecimal(value2);
        // "1.0" minus "0.9" gives "0.10" at scale 2.
        return value1B.subtract(value2B).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
}
