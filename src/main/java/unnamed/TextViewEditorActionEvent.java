/*
 * Bundles a TextView, an editor action id and an optional KeyEvent as an immutable AutoValue
 * value; create is the only public way to build one, since the constructor is package-private.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextViewEditorActionEvent {
  TextViewEditorActionEvent() {
  }

  @CheckResult
  @NonNull
  public static TextViewEditorActionEvent create(@NonNull TextView view, int actionId,
      @Nullable KeyEvent keyEvent) {
    return new AutoValue_TextViewEditorActionEvent(view, actionId, keyEvent);
  }

  @NonNull
  public abstract TextView view();

  public abstract int actionId();

  @Nullable
  public abstract KeyEvent keyEvent();
}
