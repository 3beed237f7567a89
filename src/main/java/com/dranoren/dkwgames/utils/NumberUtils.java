/*
 * Parsing trims whitespace and catches every exception, including the NullPointerException that
 * trim throws on null. Bad input and a real "0" therefore give the same result.
 * floatMultiCalculate multiplies two floats exactly before formatting.
 */
package com.dranoren.dkwgames.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字解析：无法解析的文本（null、空串、非数字）得 0
 */
public class NumberUtils {

    public static int parseInt(String s) {
        return parseInt(s, 10);
    }

    public static int parseInt(String s, int radix) {
        try {
            // " 12 " gives 12 and parseInt("ff", 16) gives 255; a value out of int range gives 0.
            return Integer.parseInt(s.trim(), radix);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static float parseFloat(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0d;
        }
    }

    /**
     * 两数精确相乘后按 pattern 格式化，例如 0.85 × 10 以 "#.#" 得 "8.5"
     */
    public static String floatMultiCalculate(float f1, float f2, String pattern) {
        // Float.toString gives the shortest decimal form, so 0.1f becomes exactly 0.1 rather than
        // its binary value. Then 0.1 × 3 with "#.##" gives "0.3".
        BigDecimal result = new BigDecimal(Float.toString(f1)).multiply(new BigDecimal(Float.toString(f2)));
        return new DecimalFormat(pattern).format(result);
    }
}
