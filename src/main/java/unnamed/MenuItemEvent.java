/*
 * Wraps a MenuItem in an AutoValue value object built through create; the package-private
 * constructor limits subclassing to this package.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.MenuItem;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MenuItemEvent extends MenuItemProvider {

    @CheckResult
    @NonNull
    public static MenuItemEvent create(@NonNull MenuItem menuItem) {
        return new AutoValue_MenuItemEvent(menuItem);
    }

    MenuItemEvent() {

    }
}
