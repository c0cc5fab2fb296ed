/*
 * Does decimal arithmetic with strings in and out, rounding half up to the given scale and
 * printing without an exponent. For example, adding 1.005 and 0 at scale 2 gives 1.01. Non-numeric
 * input throws, and so does dividing by zero.
 */
package com.dradatix.hxydy.module.utils;

import java.math.BigDecimal;

/**
 * 金额计算（字符串进出）
 */
public class BigDecimalUtils {

    public static String add(String v1, String v2, int scale) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String mul(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String div(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
