/*
 * Backs one expandable group row on the add-book details screen. The constructor stores the group
 * entity, loads the grey and blue arrow drawables, and turns each Son of the entity into an
 * AddBookChildItemVM. Each child shares the same fragment view model, so every child's selection
 * lands in one selectedSons list. The children are bound through sonItemBinding to the child row
 * layout, and tapping the group only flips expanded.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.ADDDetailsEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.Utils;

public class AddBookItemVM extends ItemViewModel<ADDBookDetailsFragmentVM> {
    public ObservableField<ADDDetailsEntity> details = new ObservableField<>();
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public ObservableInt arrowVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt childVisibility = new ObservableInt(View.GONE);
    /**
     * Filled once in the constructor, in the entity's Son order. It stays empty when the entity
     * has no Son list or an empty one.
     */
    public ObservableList<AddBookChildItemVM> sonItems = new ObservableArrayList<>();
    public ItemBinding<AddBookChildItemVM> sonItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_add_child_layout);
    public Drawable grayArrow;
    public Drawable blueArrow;

    public AddBookItemVM(@NonNull ADDBookDetailsFragmentVM viewModel, ADDDetailsEntity details) {
        super(viewModel);
        this.details.set(details);
        this.grayArrow = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_gray_arrow);
        this.blueArrow = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_blue_arrow);
        //遍历出小节
        if(details.getSon()!=null&&details.getSon().size()>0){
            for (ADDDetailsEntity.Son son : details.getSon()) {
                AddBookChildItemVM childItemVM = new AddBookChildItemVM(viewModel,son);
                sonItems.add(childItemVM);
            }
        }
    }

    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each tap inverts expanded. It starts false, so the first tap expands and the second
            // collapses; nothing else in this view model changes on toggle.
            expanded.set(!expanded.get());
        }
    });
}
