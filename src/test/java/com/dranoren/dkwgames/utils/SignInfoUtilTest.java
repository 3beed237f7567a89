/*
 * Checks SignInfoUtil's request signature. The ascending-map path is expected to give the MD5 of
 * the key=value pairs in ascending key order, joined by &, with API_SIGN_KEY appended as key= and
 * the sign entry left out. The two-argument overload signs the map with the key it is given.
 */
package com.dranoren.dkwgames.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SignInfoUtilTest {

    @Test
    public void signCoversTheAscendingParametersButNotTheSignItself() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "42");
        params.put("page", "2");
        // A null value is expected to sign as an empty value, which gives the alias= at the start
        // of the string below.
        params.put("alias", null);
        params.put("sign", "stale");

        String sign = SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(params));

        assertEquals(MD5Utils.getMD5("alias=&page=2&userId=42&key=" + SignInfoUtil.API_SIGN_KEY), sign);
        // Changing one signed value must give a different digest.
        params.put("page", "3");
        assertNotEquals(sign, SignInfoUtil.getSignStr(SignInfoUtil.getAscendingMap(params)));
    }

    @Test
    public void explicitKeySignsInTheGivenOrder() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("time", "1700000000");
        params.put("uid", "7");

        assertEquals(MD5Utils.getMD5("time=1700000000&uid=7&key=salt"), SignInfoUtil.getSignStr(params, "salt"));
    }
}
