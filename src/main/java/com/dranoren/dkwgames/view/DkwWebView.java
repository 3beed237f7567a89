/*
 * A WebView subclass that sends the incoming context of every constructor through
 * getLollipopContext before calling the matching WebView constructor. On Android 5.x the view is
 * built on a new context created from the caller's with an empty Configuration. Every other
 * version gets the given context unchanged, so callers can use this view in layouts or code
 * exactly like a plain WebView.
 */
package com.dranoren.dkwgames.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DkwWebView extends WebView {
    public DkwWebView(final Context context) {
        super(getLollipopContext(context));
    }

    public DkwWebView(final Context context, final AttributeSet attrs) {
        super(getLollipopContext(context), attrs);
    }

    public DkwWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(getLollipopContext(context), attrs, defStyle);
    }

    public DkwWebView(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(getLollipopContext(context), attrs, defStyle, defStyleRes);
    }

    public DkwWebView(final Context context, final AttributeSet attrs, final int defStyle, final boolean privateBrowsing) {
        super(getLollipopContext(context), attrs, defStyle, privateBrowsing);
    }

    /**
     * The range is API 21 and 22: LOLLIPOP passes the first test and M (23) fails the second. In
     * that range the result is a new context from createConfigurationContext, not the context that
     * was passed in.
     */
    private static Context getLollipopContext(final Context fromActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Android 5.0+ and lower than Android 6.0 needs a resource fix.
            return fromActivity.createConfigurationContext(new Configuration());
        }
        // Outside API 21–22 the caller's context is used directly.
        return fromActivity;
    }

}
