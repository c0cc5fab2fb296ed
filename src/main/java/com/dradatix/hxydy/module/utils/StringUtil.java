/*
 * Formats an amount string with two decimals and grouping, e.g. "1234.5" becomes "1,234.50".
 */
package com.dradatix.hxydy.module.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 字符串格式化
 */
public class StringUtil {

    /** 金额保留两位小数，带千分位 */
    public static String setNumberFormatting(String number) {
        return new DecimalFormat("#,##0.00").format(new BigDecimal(number));
    }
}
