// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingConsumer (library not served).
package me.goldze.mvvmhabit.binding.command;

/**
 * An action taking one parameter, run by a BindingCommand.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
