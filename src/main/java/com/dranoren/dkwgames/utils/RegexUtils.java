package com.dranoren.dkwgames.utils;

import android.text.TextUtils;

public class RegexUtils {

    /**
     * 去掉小数点后多余的0，整数时连小数点一起去掉，例如 "8.50" 得 "8.5"，"2.00" 得 "2"
     */
    public static String subZeroAndDot(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
}
