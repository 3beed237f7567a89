/*
 * Applies font size and color from inline style attributes to tags that Android's Html parser
 * hands to a TagHandler. An opening tag pushes a Mark holding the current output length and the
 * style string read from the parser by reflection. The matching closing tag pops that Mark and
 * spans the text added since. Because marks form a stack, nested tags pair inner-first, and a
 * closing tag with no open mark is ignored.
 */
package com.dranoren.dkwgames.hander;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本中 Html 不认识的标签（如编辑器输出的 &lt;size&gt;、&lt;section&gt;）：读取它的
 * style 里的 font-size（px 按 dp 换算）和 color，给包住的文字加上字号和颜色；没有写颜色时用控件原来的文字颜色。
 */
public class CustomTagHandler implements Html.TagHandler {

    /**
     * Group 1 is the number. The optional unit in group 2 is never read, so handleTag treats every
     * size as dp.
     */
    private static final Pattern FONT_SIZE = Pattern.compile("font-size\\s*:\\s*(\\d+(?:\\.\\d+)?)\\s*(px|pt|dp|sp)?", Pattern.CASE_INSENSITIVE);
    /**
     * The lookbehind keeps prefixed properties from matching: in "background-color:#fff;
     * color:#f00" only "color:#f00" is found.
     */
    private static final Pattern COLOR = Pattern.compile("(?<![-\\w])color\\s*:\\s*(#[0-9a-fA-F]{3,8}|[a-zA-Z]+)");

    private final Context context;
    private final ColorStateList textColors;
    private final Deque<Mark> marks = new ArrayDeque<>();

    public CustomTagHandler(Context context, ColorStateList textColors) {
        this.context = context;
        this.textColors = textColors;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            marks.push(new Mark(output.length(), getAttribute(xmlReader, "style")));
        } else if (!marks.isEmpty()) {
            Mark mark = marks.pop();
            int end = output.length();
            // If there is no style, or no text between the tags (start not below end), there is
            // nothing to span.
            if (mark.style == null || mark.start >= end) {
                return;
            }
            Integer color = parseColor(mark.style);
            Matcher size = FONT_SIZE.matcher(mark.style);
            if (size.find()) {
                // The number is converted as dp: font-size:16px becomes 16 dp, which is 48 px at
                // density 3.
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        Float.parseFloat(size.group(1)), context.getResources().getDisplayMetrics());
                // When the style has no color, the size span uses the ColorStateList given to the
                // constructor.
                ColorStateList colors = color != null ? ColorStateList.valueOf(color) : textColors;
                output.setSpan(new TextAppearanceSpan(null, 0, px, colors, null), mark.start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (color != null) {
                output.setSpan(new ForegroundColorSpan(color), mark.start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static Integer parseColor(String style) {
        Matcher matcher = COLOR.matcher(style);
        if (!matcher.find()) {
            return null;
        }
        String value = matcher.group(1);
        // Expands three-digit shorthand, which Color.parseColor does not accept: #abc becomes
        // #aabbcc.
        if (value.length() == 4 && value.startsWith("#")) {
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3) + value.charAt(3);
        }
        try {
            // Unknown names or other hex lengths make parseColor throw. The exception is turned
            // into null, so no color is applied.
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Html 的解析器（TagSoup）不把属性交给 TagHandler，这里从它当前的元素里读出来
     */
    private static String getAttribute(XMLReader xmlReader, String name) {
        try {
            // Reads the private field holding the element being opened. A missing field, a wrong
            // type or a failed access falls into the catch and yields null, so the tag is still
            // tracked but gets no styling.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            if (element == null) {
                return null;
            }
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Attributes attributes = (Attributes) attsField.get(element);
            return attributes == null ? null : attributes.getValue(name);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static class Mark {
        final int start;
        final String style;

        Mark(int start, String style) {
            this.start = start;
            this.style = style;
        }
    }
}
