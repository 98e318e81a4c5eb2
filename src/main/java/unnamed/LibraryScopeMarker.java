package unnamed;

import android.support.annotation.RestrictTo;

/**
 * 仅限库组内部使用的标记接口
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface LibraryScopeMarker {
}
