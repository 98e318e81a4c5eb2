// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseModel (library not served).
package me.goldze.mvvmhabit.base;

/**
 * Base of the data layer a BaseViewModel holds as its model.
 */
public class BaseModel {

    /**
     * Called when a view model holding this model is cleared; releases what the model holds for it.
     */
    public void onCleared() {
    }
}
