// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingCommand (library not served).
package me.goldze.mvvmhabit.binding.command;

/**
 * Wraps the action a view runs (a click, a page change...). execute() runs the parameterless
 * action, execute(T) the consumer; each does nothing when the command was built with the other.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
