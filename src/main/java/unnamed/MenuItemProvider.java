package unnamed;

import android.support.annotation.NonNull;
import android.view.MenuItem;

public abstract class MenuItemProvider {

    /**
     * The package-private constructor limits subclasses to this package.
     */
    MenuItemProvider() {}

    /**
     * Returns the menu item being acted on.
     */
    @NonNull public abstract MenuItem menuItem();
}
