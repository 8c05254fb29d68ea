/*
 * Each method parses both strings as BigDecimal, applies one operation and rounds the result to
 * scale decimals with HALF_UP. toPlainString keeps the result out of exponent notation. A string
 * that is not a number makes the BigDecimal constructor throw NumberFormatException.
 */
package com.dorlaria.suidianda.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、数量的精确运算。参数都是数字字符串，结果按 scale 位小数四舍五入后以字符串返回，
 * 例如 mul("12.50", "2", 2) 为 "25.00"，add("2", "1", 0) 为 "3"。
 */
public class ArithmeticUtils {

    /**
     * 加法
     */
    public static String add(String v1, String v2, int scale) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Rounding happens once on the exact sum: add("0.125", "0", 2) gives "0.13".
        return b1.add(b2).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 减法
     */
    public static String sub(String v1, String v2, int scale) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 乘法
     */
    public static String mul(String v1, String v2, int scale) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 除法，商保留 scale 位小数，例如 div("15000", "300", 0) 为 "50"
     */
    public static String div(String v1, String v2, int scale) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The quotient is rounded while dividing, so non-terminating results do not throw:
        // div("10", "3", 2) gives "3.33". A divisor of zero throws ArithmeticException.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).toPlainString();
    }
}
