/*
 * Trims an amount typed into an EditText to the allowed integer and decimal digits, and writes it
 * back only if it changed.
 */
package com.dradatix.hxydy.module.utils;

import android.widget.EditText;

/**
 * 输入框限制
 */
public class EditTextUtil {

    /** 金额输入：整数最多 integerDigits 位，小数最多两位 */
    public static void keepTwoDecimals(EditText editText, int integerDigits) {
        String text = editText.getText().toString();
        String limited = text;
        if (limited.startsWith(".")) {
            limited = "0" + limited;
        }
        int dot = limited.indexOf('.');
        if (dot >= 0) {
            String integer = limited.substring(0, dot);
            // Any later dots are dropped, so 1.2.3 becomes 1.23. With integerDigits 2, 123.456
            // becomes 12.45.
            String decimal = limited.substring(dot + 1).replace(".", "");
            if (integer.length() > integerDigits) {
                integer = integer.substring(0, integerDigits);
            }
            if (decimal.length() > 2) {
                decimal = decimal.substring(0, 2);
            }
            limited = integer + "." + decimal;
        } else if (limited.length() > integerDigits) {
            limited = limited.substring(0, integerDigits);
        }
        // Writing back only on change means a second pass over already-limited text does nothing,
        // so a text watcher calling this will not loop. The cursor is moved to the end.
        if (!limited.equals(text)) {
            editText.setText(limited);
            editText.setSelection(limited.length());
        }
    }
}
