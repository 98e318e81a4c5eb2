/*
 * Adds a clear button to a text field. init creates a close icon sized from the text size, and
 * every text change and focus change then decides whether that icon sits in the end compound slot.
 * The touch handler checks that same slot to decide whether a finger lift inside the icon's strip
 * should empty the field. Emptying the text fires the watcher again, which hides the icon.
 */
package com.garlebex.teacher.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText that shows a clear icon at its end while it has text and focus; a tap on the icon
 * empties the field.
 */
public class ClearEditText extends EditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Uses a platform close icon, so the field needs no drawable resource of its own.
        clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is a square 1.2 times the text size; for example, 40 px text gives 48 px sides.
        int size = (int) (getTextSize() * 1.2f);
        // setCompoundDrawables draws with the bounds already set on the drawable, so the bounds
        // must be given here.
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Covers calls that arrive before init has set the icon, such as a focus change during the
        // superclass constructor.
        if (clearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // Only the end slot (index 2) is replaced, so start, top and bottom drawables set
        // elsewhere are kept.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on the finger lift while the icon is showing, so without focus or text the
        // whole width behaves as a normal field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit strip starts at width - paddingRight - icon width; for example, a 500 px
            // field with 20 px padding and a 48 px icon reacts to x >= 432.
            int left = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= left) {
                setText("");
                // Returning true consumes the lift, so the superclass never handles it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
