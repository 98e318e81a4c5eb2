package com.garlebex.teacher.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * TextViewFont that draws an outline around its text: the text is drawn once stroked in the
 * outline colour, then filled in its own colour on top.
 */
public class StrokeTextViewFont extends TextViewFont {

    private static final int STROKE_COLOR = Color.WHITE;

    private float strokeWidth;
    private boolean drawingStroke;

    public StrokeTextViewFont(Context context) {
        super(context);
        init();
    }

    public StrokeTextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void invalidate() {
        // setTextColor in onDraw must not schedule another draw.
        if (!drawingStroke) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ColorStateList textColors = getTextColors();
        TextPaint paint = getPaint();
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(STROKE_COLOR);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        setTextColor(textColors);
        drawingStroke = false;
        super.onDraw(canvas);
    }
}
