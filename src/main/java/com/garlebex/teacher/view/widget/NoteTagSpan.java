/*
 * Draws a span's characters inside a filled rounded box. getSize reserves the text width plus 4 dp
 * on each side. draw then fills a box of that width from the font's ascent to its descent and
 * writes the text inset by the same padding. The radius and padding are converted to pixels once,
 * in the constructor.
 */
package com.garlebex.teacher.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Span that draws its text as a tag: a rounded rectangle in the background colour with the text
 * in the text colour on it. The radius is in dp.
 */
public class NoteTagSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final float radius;
    private final float padding;

    public NoteTagSpan(int bgColor, int textColor, int radius, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        this.bgColor = bgColor;
        this.textColor = textColor;
        // With density 2 and radius 3, the corner is 6 px and the padding is 8 px.
        this.radius = radius * density;
        this.padding = 4 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the tag does not alter the line height; ceil keeps the reserved
        // width from falling below the width of the drawn box.
        return (int) Math.ceil(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        int oldColor = paint.getColor();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The box's top and bottom are the baseline y shifted by the font's ascent (negative) and
        // descent, so it hugs the glyphs rather than the whole line.
        RectF rect = new RectF(x, y + metrics.ascent, x + paint.measureText(text, start, end) + 2 * padding,
                y + metrics.descent);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        // The paint is shared with the surrounding text, so its original colour is restored after
        // drawing.
        paint.setColor(oldColor);
    }
}
