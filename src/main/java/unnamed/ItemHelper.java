package unnamed;

import android.databinding.ViewDataBinding;

import com.garlebex.teacher.ui.growthshow.vm.ShowListCommentVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binds a comment row of the growth show feed and writes its text the way CommentInfoBinder does
 * on the detail screen.
 */
public class ItemHelper extends BindingRecyclerViewAdapter<ShowListCommentVM> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ShowListCommentVM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        CommentInfoBinder.setCommentText(((GrowthCommentBindingBase) binding).commentView, item.commentInfo.get());
    }
}
