/*
 * Stand-in for PermissionsDispatcher's permissions.dispatcher.OnShowRationale (the library is not
 * served to this build): marks the method that explains the request before it is made.
 * The project's hand-kept *Permissions helper classes do the dispatching.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnShowRationale {
    String[] value();
}
