/*
 * Returns a recolored copy of the game-type background shape for a "#RRGGBB" string.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;

public class DrawableUtils {
    private static Context applicationContext = LeaderApplication.getContext();

    public static GradientDrawable getGameTypeDrawable(String c) {
        // Input such as "red" or "#FFF" falls back to the default; mutate keeps the tint off other
        // users.
        if (!c.startsWith("#")) c = "#37A2FF";
        else if (c.length() != 7) c = "#37A2FF";

        GradientDrawable dra = (GradientDrawable) applicationContext.getResources().getDrawable(R.drawable.game_type_background_01).mutate();
        dra.setColor(Color.parseColor(c));
        return dra;
    }
}
