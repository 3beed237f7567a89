/*
 * Hashes a string with MD5 and returns the lowercase hex digest of 32 characters, or null if MD5
 * is unavailable.
 */
package com.dranoren.dkwgames.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * 说明 ：数据签名，md5加密
     */
    public static String getMD5(String content) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            // The bytes come from the platform default charset, so a digest computed elsewhere
            // matches only if it uses the same encoding.
            md.update(content.getBytes());
            byte[] byteDigest = md.digest();
            StringBuilder md5StrBuff = new StringBuilder(byteDigest.length * 2);
            // 每个字节转为两位十六进制字符
            for (int i = 0; i < byteDigest.length; i++) {
                // The high nibble comes first: byte 0x3a gives '3' then 'a'. Masking before the
                // shift keeps negative bytes from sign-extending.
                md5StrBuff.append(Character.forDigit((byteDigest[i] & 0xf0) >> 4, 16));
                md5StrBuff.append(Character.forDigit(byteDigest[i] & 0x0f, 16));
            }
            return md5StrBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
