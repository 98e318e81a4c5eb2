/*
 * Backs one selectable child row on the add-book details screen. It wraps a Son entity and exposes
 * the unchecked and checked icons for the layout. On each tap it flips its own checked flag,
 * copies the flag into the entity and keeps the parent view model's selectedSons list in step.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.ADDDetailsEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.Utils;

public class AddBookChildItemVM extends ItemViewModel<ADDBookDetailsFragmentVM> {

    /**
     * Holds the entity passed to the constructor. The tap handler reads it through get() and
     * writes its selected flag.
     */
    public ObservableField<ADDDetailsEntity.Son> son = new ObservableField<>();
    /**
     * Starts unchecked whatever the entity's own selected flag says, so the first tap always
     * checks the row.
     */
    public ObservableBoolean checked = new ObservableBoolean(false);
    //未选择
    public Drawable uncheckedIcon;
    //选中
    public Drawable checkedIcon;

    public AddBookChildItemVM(@NonNull ADDBookDetailsFragmentVM viewModel, ADDDetailsEntity.Son son) {
        super(viewModel);
        this.son.set(son);
        this.uncheckedIcon = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_uncheck);
        this.checkedIcon = ContextCompat.getDrawable(Utils.getContext(), R.mipmap.icon_checked);
    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped first, then mirrored into the entity and the shared list. The
            // contains checks mean an entry already in selectedSons is not added twice, and an
            // absent one is not removed.
            checked.set(!checked.get());
            son.get().setSelected(checked.get());
            if(checked.get()){
                if(!viewModel.selectedSons.contains(son.get())){
                    viewModel.selectedSons.add(son.get());
                }
            }else if(!checked.get()){
                if(viewModel.selectedSons.contains(son.get())){
                    viewModel.selectedSons.remove(son.get());
                }
            }
        }
    });


}
