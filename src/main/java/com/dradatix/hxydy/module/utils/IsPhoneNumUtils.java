/*
 * Accepts only 11-digit strings starting with 1 whose second digit is 3 to 9, and returns false
 * for null.
 */
package com.dradatix.hxydy.module.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class IsPhoneNumUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
