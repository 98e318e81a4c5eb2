package unnamed;

import android.content.Context;

import com.garlebex.teacher.ui.correcthomework.vm.QuestionItemVM;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter of the ZYX task details screen, one page per question. The binding gives it the
 * item binding and the questions.
 */
public class TaskDetailsPagerAdapter extends BindingViewPagerAdapter<QuestionItemVM> {

    /**
     * The screen passes its activity; the pages need nothing from it.
     */
    public TaskDetailsPagerAdapter(Context context) {
    }
}
