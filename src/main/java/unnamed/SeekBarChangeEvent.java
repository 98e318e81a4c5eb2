/*
 * AutoValue value type for a SeekBar event; create builds it through the generated
 * AutoValue_SeekBarChangeEvent, passing the view.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SeekBar;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarChangeEvent extends BindingViewHolder {
    /**
     * Package-private, so only same-package classes such as the generated subclass can extend it.
     */
    SeekBarChangeEvent() {
    }

    @NonNull
    @CheckResult
    public static SeekBarChangeEvent create(@NonNull SeekBar view) {
        return new AutoValue_SeekBarChangeEvent(view);
    }
}
