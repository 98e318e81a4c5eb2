// Stand-in for MVVMHabit's check-box binding adapter (me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter);
// the library is not served by any registry.
package me.goldze.mvvmhabit.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * Each change of the box runs the command with the new checked state.
     */
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (bindingCommand != null) {
                    bindingCommand.execute(isChecked);
                }
            }
        });
    }
}
