// Stand-in for the unserved NewbieGuide library: an area of the window left uncovered by the guide's
// dark mask, in window coordinates.
package com.app.hubert.guide.model;

import android.graphics.RectF;

public class HighLight {

    public enum Shape {
        ROUND_RECTANGLE
    }

    final RectF rect;
    final int round;

    HighLight(RectF rect, Shape shape, int round) {
        this.rect = rect;
        this.round = round;
    }

    public RectF getRectF() {
        return rect;
    }

    public int getRound() {
        return round;
    }
}
