/*
 * Shows a mark as five star images. Each image is a layer of an empty star beneath a full star
 * that is clipped horizontally. setMark gives each star a level from 0 to 10000, which sets how
 * much of the full star shows from the left, so a fraction of a mark fills part of one star.
 */
package com.garlebex.teacher.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars showing a mark from 0 to 5; a fraction of a mark fills that part of a star.
 */
public class RatingBar extends LinearLayout {

    /**
     * The number of stars built in init; setMark walks the children rather than this constant.
     */
    private static final int STAR_COUNT = 5;
    private static final int EMPTY_COLOR = Color.LTGRAY;
    private static final int FULL_COLOR = 0xFFFFB300;

    public RatingBar(Context context) {
        super(context);
        init();
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(getContext());
            // The clip layer shows a share of the full star equal to level / 10000, from the left
            // edge; the empty star below shows through the rest.
            star.setImageDrawable(new LayerDrawable(new Drawable[]{
                    star(EMPTY_COLOR, size),
                    new ClipDrawable(star(FULL_COLOR, size), Gravity.LEFT, ClipDrawable.HORIZONTAL)}));
            // Adds a horizontal gap of one eighth of the star size on each side of every star.
            star.setPadding(size / 8, 0, size / 8, 0);
            addView(star);
        }
        setMark(0);
    }

    private static ShapeDrawable star(int color, int size) {
        Path path = new Path();
        // Ten points alternate between an outer radius of 0.5 and an inner radius of 0.2, 36
        // degrees apart, starting straight up, within a unit square centred at (0.5, 0.55).
        for (int i = 0; i < 10; i++) {
            double r = i % 2 == 0 ? 0.5 : 0.2;
            double a = Math.PI * i / 5 - Math.PI / 2;
            float px = (float) (0.5 + r * Math.cos(a));
            float py = (float) (0.55 + r * Math.sin(a));
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        // PathShape's standard size of 1 by 1 scales the unit path to whatever bounds the drawable
        // is given.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 1, 1));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        return drawable;
    }

    public void setMark(float mark) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each star takes the part of the mark beyond its index, clamped to 0..1; a mark of
            // 3.4 gives stars 0 to 2 level 10000, star 3 level 4000 and star 4 level 0.
            float fill = Math.max(0, Math.min(1, mark - i));
            ((ImageView) getChildAt(i)).setImageLevel((int) (fill * 10000));
        }
    }
}
