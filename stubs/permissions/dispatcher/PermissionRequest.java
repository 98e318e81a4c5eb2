/*
 * Stand-in for PermissionsDispatcher's permissions.dispatcher.PermissionRequest (the library is not
 * served to this build): handed to a rationale, which goes on with the request or drops it.
 */
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
