/*
 * Wraps one non-null MenuItem in a final event class and gives it value semantics built on that
 * item.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.MenuItem;

/**
 * A view expand event on a {@link MenuItem}.
 */
final class MenuItemActionViewExpandEvent extends MenuItemEvent {
  private final MenuItem menuItem;

  MenuItemActionViewExpandEvent(MenuItem menuItem) {
    // Rejecting null here lets toString, equals and hashCode use menuItem without checks.
    if (menuItem == null) {
      throw new NullPointerException("Null menuItem");
    }
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public MenuItem menuItem() {
    return menuItem;
  }

  @Override public String toString() {
    return "MenuItemActionViewExpandEvent{"
        + "menuItem=" + menuItem
        + "}"
        ;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality depends on the event type and menuItem.
    if (o instanceof MenuItemActionViewExpandEvent) {
      MenuItemProvider that = (MenuItemEvent) o;
      return (this.menuItem.equals(that.menuItem()));
    }
    return false;
  }

  @Override public int hashCode() {
    // XOR with a fixed seed keeps equal events hashing equally, since equals compares only
    // menuItem.
    int h = 1000003;
    h ^= this.menuItem.hashCode();
    return h;
  }
}
