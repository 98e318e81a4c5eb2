/*
 * A one-argument consumer of T that also extends BindingConsumer.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * 回调
 **/
public interface Callback<T> extends BindingConsumer<T> {
    void call(T data);
}
