/*
 * Stand-in for PermissionsDispatcher's permissions.dispatcher.RuntimePermissions (the library is not
 * served to this build). It marks a class whose permission handling the project keeps by hand in its
 * *Permissions helper classes; no annotation processor runs.
 */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
