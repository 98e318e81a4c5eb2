package unnamed;

import android.databinding.BindingAdapter;

import com.garlebex.teacher.view.widget.RatingBar;

public class RatingBarBindingAdapter {

    /**
     * mark must be a float in text form when given; non-numeric text makes parseFloat throw, a null mark is ignored.
     */
    @BindingAdapter(value = {"mark", "num"}, requireAll = false)
    public static void setMark(RatingBar view, String mark, int num) {
        if (mark != null) {
            view.setMark(Float.parseFloat(mark));
        }
    }
}
