/*
 * Item view model for one exercise list row: it keeps the row title, loads two fixed drawables
 * from the parent view model's application, and sets a visibility flag from an answer code.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * 描述：习题列表页面Item布局ViewModel
 */
public class ListItemVM extends ItemViewModel<ZLXItemListFragmentVM> {

    public ObservableField<String> title = new ObservableField<>();

    public Drawable levelIcon;

    public Drawable flagIcon;

    /**
     * Starts as true, so any answer code other than "1" or "2", null included, leaves the flag
     * true.
     */
    public ObservableBoolean visible = new ObservableBoolean(true);


    public ListItemVM(@NonNull ZLXItemListFragmentVM viewModel, String item,String answer) {
        super(viewModel);
        levelIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_lv);
        flagIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_hong);

            title.set(item);

        // The literal is on the left, so a null answer is compared without throwing.
        if ("1".equals(answer)) {
            visible.set(true);
        } else if ("2".equals(answer)) {
            visible.set(false);
        }


    }


}
