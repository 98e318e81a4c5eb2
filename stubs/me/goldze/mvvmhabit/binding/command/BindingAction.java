// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingAction (library not served).
package me.goldze.mvvmhabit.binding.command;

/**
 * An action without a parameter, run by a BindingCommand.
 */
public interface BindingAction {
    void call();
}
