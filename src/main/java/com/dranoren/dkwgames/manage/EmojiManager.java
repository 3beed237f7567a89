/*
 * Converts between emoji text and encoded forms. Hex code-point strings from a resource array
 * become characters, and emoji matched by a fixed pattern become escaped UTF-32 byte strings.
 * Plain strings are also URL-encoded or decoded as UTF-8. All methods are static and keep no
 * state.
 */
package com.dranoren.dkwgames.manage;

import android.content.Context;

import com.dranoren.dkwgames.R;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiManager {
    /**
     * @Description 返回emoji Unicode编码的集合
     */
    public static List<String> getEmoji(Context context) {
        String[] emojisStr = context.getResources().getStringArray(R.array.emoji_array);
        // Arrays.asList gives a fixed-size list backed by the resource array, so adding or
        // removing elements throws.
        return Arrays.asList(emojisStr);
    }
    /**
     * @Description 字符串转emoji
     */
    public static String parseEmoji(String str) {
        try {
            // Example: "41" parses to 0x41, int2bytes gives 00 00 00 41, and decoding as UTF-32
            // yields "A". Invalid hex or a decoding error returns the input unchanged.
            int codePoint = Integer.parseInt(str, 16);
            byte[] emoji = int2bytes(codePoint);
            return new String(emoji, "utf-32");
        } catch (Exception e) {

        }
        return str;
    }
    //判断emoji的Unicode正则表达式
    public static final String REGEX_EMOJI = "(?:[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83E\uDD00-\uD83E\uDDFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|\u24C2\uFE0F?|[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|[#*0-9]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|[\u203C\u2049]\uFE0F?|[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDC04\uFE0F?|\uD83C\uDCCF\uFE0F?|[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)";
    /**
     * @Description 替换emoji表情为Unicode字符串
     */
    public static String replaceEmoji(String str) {
        Pattern pattern = null;
        StringBuffer sb = new StringBuffer();
        try {
            pattern = Pattern.compile(REGEX_EMOJI);
            Matcher matcher = pattern.matcher(str);
            // Each match becomes its UTF-32 bytes and then escape text. quoteReplacement keeps the
            // backslashes literal in appendReplacement. If anything throws, the exception is
            // swallowed and whatever was appended so far is returned.
            while (matcher.find()) {
                matcher.appendReplacement(sb, Matcher.quoteReplacement(emoji2code(matcher.group().getBytes("utf-32"))));
            }
            matcher.appendTail(sb);
        } catch (Exception e) {

        }
        return sb.toString();
    }
    /**
     * @Description emoji&Unicode转换
     */
    private static String emoji2code(byte[] emoji) {
        int len = emoji.length;
        String str = "";
        int itmp;
        for (int i = 0; i < len; i++) {
            // Masking with 0xFF makes each byte unsigned. The hex is not zero-padded, so byte 0
            // becomes \x0 and byte 0x1F becomes \x1f.
            itmp = emoji[i] & 0xFF;
            str += "\\x" + Integer.toHexString(itmp);
        }
        return str;
    }
    /**
     * @Description int转byte
     */
    public static byte[] int2bytes(int value) {
        byte[] bytes = new byte[4];
        // Big-endian: the most significant byte comes first, which is the byte order Java uses
        // when decoding UTF-32 without a byte order mark.
        bytes[0] = (byte) ((value >>> 24) & 0xFF);
        bytes[1] = (byte) ((value >>> 16) & 0xFF);
        bytes[2] = (byte) ((value >>> 8) & 0xFF);
        bytes[3] = (byte) (value & 0xFF);
        return bytes;
    }
    public static String stringToUtf8(String s) {
        String result = null;
        try {
            // Returns null if encoding throws.
            result = URLEncoder.encode(s, "UTF-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
    public static String utf8ToString(String utf8) {
        String result = utf8;
        try {
            // Malformed input, such as a stray %, makes decode throw, and the input is then
            // returned as is.
            result = URLDecoder.decode(utf8, "UTF-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }
}
