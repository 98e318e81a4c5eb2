/*
 * Binds notice rows and fills each row's tag flow layout with one tag per class in the notice,
 * showing the class name. Each tag is inflated from notice_class_item_layout using the context
 * given to the constructor. The row binding is cast to NoticeItemBinding, so the item layout must
 * produce that binding.
 */
package unnamed;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.NoticeEntity;
import com.garlebex.teacher.ui.grade.vm.NoticeItemVM;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class NoticeListAdapter extends BindingRecyclerViewAdapter<NoticeItemVM> {
    private Context context;

    public NoticeListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, NoticeItemVM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        // item.notice.get() must be non-null here or this throws NullPointerException.
        setTag((NoticeItemBinding) binding, item.notice.get().getClasses_list());
    }

    private void setTag(NoticeItemBinding binding, List<NoticeEntity.ClassInfo> classList) {

        // A new TagAdapter is set on every bind, so a recycled row shows only the current notice's
        // classes.
        binding.tagLayout.setAdapter(new TagAdapter<NoticeEntity.ClassInfo>(classList) {
            @Override
            public View getView(FlowLayout parent, int position, NoticeEntity.ClassInfo s) {
                // The tag layout is passed as parent only for layout params; attach is false, so
                // the view is not added here.
                View view = LayoutInflater.from(NoticeListAdapter.this.context).inflate(R.layout.notice_class_item_layout, binding.tagLayout,false);
                TextView textView = (TextView) view.findViewById(R.id.tv_tag_class);
                textView.setText(s.getName());
                return view;
            }


        });

        // Tag clicks do nothing and return false for every tag.
        binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
    }
}
