/*
 * Draws a progress ring with its percentage as centred text. setProgress clamps the value and
 * requests a redraw. onDraw then draws a full grey circle, overlays an arc proportional to the
 * progress starting at the top, and writes the number in the middle.
 */
package com.garlebex.teacher.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular progress bar with the percentage written in its centre.
 */
public class QSXWithWordsCircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float density;
    private int progress;

    public QSXWithWordsCircleProgressBar(Context context) {
        super(context);
        init();
    }

    public QSXWithWordsCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the progress in percent (0 to 100). */
    public void setProgress(int progress) {
        // Clamps out-of-range input to an empty or full ring; for example, 130 becomes 100 and -5
        // becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 4 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the stroke width is subtracted so that the 4 dp stroke stays inside the view's
        // bounds.
        float r = Math.min(cx, cy) - stroke / 2;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(0xFF2196F3);
        // The arc starts at -90 degrees (the top) and sweeps clockwise; progress 25 gives a 90
        // degree arc.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        // The text size scales with the ring, so the label grows and shrinks with the view.
        paint.setTextSize(r * 0.6f);
        // Shifting the baseline by half of descent plus ascent centres the glyphs vertically on
        // cy.
        canvas.drawText(progress + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
