/*
 * Stand-in for PermissionsDispatcher's permissions.dispatcher.OnPermissionDenied (the library is not
 * served to this build): marks the method to run when the request is denied.
 * The project's hand-kept *Permissions helper classes do the dispatching.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnPermissionDenied {
    String[] value();
}
