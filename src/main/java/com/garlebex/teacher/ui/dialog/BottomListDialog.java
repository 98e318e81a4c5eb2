/*
 * Bottom sheet that builds a tappable list from a title, item texts and optional icons when it is
 * created. Callers chain bindLayout, bindItemLayout, setStringData and setOnSelectListener before
 * the popup is shown, because onCreate reads those fields once; later changes don't rebuild the
 * rows. Each row is inflated from the item layout into ll_items.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * @description 底部选择列表
 * The sheet layout needs tv_title and a vertical ll_items; the item layout needs iv_image and
 * tv_text. Picking an entry closes the sheet and reports its position and text.
 */
public class BottomListDialog extends BottomPopupView {

    /**
     * Read by getImplLayoutId, so bindLayout has to run before the popup is created.
     */
    private int layoutId;
    private int itemLayoutId;
    private String title;
    private String[] items;
    private int[] icons;
    private OnSelectListener selectListener;

    public BottomListDialog(@NonNull Context context) {
        super(context);
    }

    public BottomListDialog bindLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BottomListDialog bindItemLayout(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        return this;
    }

    /**
     * icons may be null, then no entry shows an icon.
     */
    public BottomListDialog setStringData(String title, String[] items, int[] icons) {
        this.title = title;
        this.items = items;
        this.icons = icons;
        return this;
    }

    public BottomListDialog setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title);
        // An empty title hides the title row.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        LinearLayout itemsLayout = findViewById(R.id.ll_items);
        // A null items array gives an empty list with only the title row.
        for (int i = 0; items != null && i < items.length; i++) {
            // Copied into finals so each row's click listener keeps its own index and text.
            final int position = i;
            final String text = items[i];
            // Passing false for attachToRoot gives the row ll_items' layout params, and addView
            // below does the actual attaching.
            View itemView = LayoutInflater.from(getContext()).inflate(itemLayoutId, itemsLayout, false);
            TextView textView = itemView.findViewById(R.id.tv_text);
            textView.setText(text);
            ImageView imageView = itemView.findViewById(R.id.iv_image);
            // Icons pair with items by index; if icons is shorter, e.g. 3 items and 2 icons, the
            // third row hides its image.
            if (icons != null && i < icons.length) {
                imageView.setImageResource(icons[i]);
            } else {
                imageView.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before reporting, so the listener runs while the sheet is already
                    // closing.
                    dismiss();
                    if (selectListener != null) {
                        selectListener.onSelect(position, text);
                    }
                }
            });
            itemsLayout.addView(itemView);
        }
    }
}
