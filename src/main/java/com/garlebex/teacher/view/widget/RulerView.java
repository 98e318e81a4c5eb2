/*
 * Draws a 0 to 100 scale that slides under a fixed red centre line while the user drags. Each move
 * event turns the finger's horizontal travel into a change of value through setFirstScale, which
 * clamps and redraws. The new value is then reported, rounded, through onScrollResult. Lifting the
 * finger reports the same value through onEndResult. onDraw places every tick relative to the
 * current value, so that value is the only scroll state.
 */
package com.garlebex.teacher.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler from 0 to 100 for picking a score. The scale moves under a fixed centre
 * mark as the user drags it; the value under the mark is reported while dragging and, when the
 * finger is lifted, as the end result.
 */
public class RulerView extends View {

    /**
     * Both callbacks receive the value formatted by valueText, not the raw float.
     */
    public interface RulerResultListener {
        void onEndResult(String value);

        void onScrollResult(String value);
    }

    private static final int MIN = 0;
    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density;
    private float spacing;
    /**
     * The value under the centre mark, kept within MIN..MAX by setFirstScale.
     */
    private float value;
    /**
     * The x of the previous touch event, so that each move applies only the travel since the last
     * event.
     */
    private float lastX;
    private RulerResultListener listener;

    public RulerView(Context context) {
        super(context);
        init();
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        density = getResources().getDisplayMetrics().density;
        // One score unit covers 10 dp of scale.
        spacing = 10 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    public void setOnChooseResulterListener(RulerResultListener listener) {
        this.listener = listener;
    }

    /** Puts the given score under the centre mark. */
    public void setFirstScale(float scale) {
        // Clamping also limits dragging: past either end of the scale, the value stays at 0 or
        // 100.
        value = Math.max(MIN, Math.min(MAX, scale));
        invalidate();
    }

    private String valueText() {
        // Rounds to one decimal, so 42.37 becomes 42.4 and a whole number prints with a trailing
        // .0.
        return String.valueOf(Math.round(value * 10) / 10f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height defaults to 60 dp unless the parent's measure spec fixes or limits it.
        int height = resolveSize((int) (60 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Claiming the down event is what makes the view receive the following moves and
                // the lift.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the value; at density 3 the spacing is 30 px, so a 30 px
                // drag to the right subtracts 1, stopping at 0.
                setFirstScale(value - (event.getX() - lastX) / spacing);
                lastX = event.getX();
                if (listener != null) {
                    listener.onScrollResult(valueText());
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The lift reports the value left by the last move and does not change it.
                if (listener != null) {
                    listener.onEndResult(valueText());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float height = getHeight();
        float textY = height - 4 * density;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        for (int i = MIN; i <= MAX; i++) {
            // Tick i sits (i - value) spacings from the centre; with value 42, tick 40 is drawn 2
            // spacings to the left of the mark.
            float x = centerX + (i - value) * spacing;
            // Ticks more than one spacing beyond either edge are skipped rather than drawn.
            if (x < -spacing || x > getWidth() + spacing) {
                continue;
            }
            // Multiples of 10 get half-height ticks and a label, multiples of 5 get third-height
            // ticks, and all others get fifth-height ticks.
            float length = i % 10 == 0 ? height / 2 : i % 5 == 0 ? height / 3 : height / 5;
            canvas.drawLine(x, 0, x, length, paint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i), x, textY, paint);
            }
        }
        paint.setColor(Color.RED);
        paint.setStrokeWidth(2 * density);
        // The centre mark is drawn last, so it stays on top of the ticks.
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, paint);
    }
}
