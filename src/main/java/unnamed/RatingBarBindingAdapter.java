package unnamed;

import android.databinding.BindingAdapter;

import com.garlebex.teacher.view.widget.RatingBar;

public class RatingBarBindingAdapter {

    /**
     * mark must be a float in text form; null or non-numeric text makes parseFloat throw.
     */
    @BindingAdapter(value = {"mark", "num"}, requireAll = false)
    public static void setMark(RatingBar view, String mark, int num) {
        view.setMark(Float.parseFloat(mark));
    }
}
