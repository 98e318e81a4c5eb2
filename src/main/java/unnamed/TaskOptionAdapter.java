/*
 * Extends the list adapter's normal binding for answer options. super.onBindBinding runs first;
 * then, in review mode, the option's myOption is compared with the question's student answer and
 * correct answer. The question type decides which binding class the binding is cast to and which
 * view is restyled. The correct-answer styling is applied after the student-answer styling, so an
 * option that is both ends with the correct look. For type "2", a click on the option image opens
 * an image viewer popup on the stored activity.
 */
package unnamed;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garlebex.teacher.entity.DatiEntity;
import com.garlebex.teacher.ui.dialog.ImageViewerPopup;
import com.garlebex.teacher.ui.task.vm.PreviewOptionItemVM;
import com.garlebex.teacher.utils.GlidePopupImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * After the usual binding, colours an option by comparing it with the student's answer and the
 * correct answer. This happens only while isReview is true.
 */
public class TaskOptionAdapter extends BindingRecyclerViewAdapter<PreviewOptionItemVM> {

    /**
     * Context used for the popups created on image clicks.
     */
    private Activity activity;

    public TaskOptionAdapter(Activity  activity) {
        this.activity = activity;
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, PreviewOptionItemVM item) {
        // Runs first so the standard binding is done before any review styling is layered on top.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (!item.previewVM.isReview.get()) {
            //true:展示做题结果,false:不展示

        }else {
            // The question and option are read from their observable fields at bind time.
            DatiEntity question = item.previewVM.currentQuestion.get();//获取题目

            DatiEntity.OptionEntity option = item.option.get();
            if ("1".equals(question.getType_question_new())) {
                // The cast assumes type "1" options are bound with ItemOptTextBinding; a different
                // binding class would throw ClassCastException.
                final ItemOptTextBinding optionBinding = (ItemOptTextBinding) binding;

                if (option.getMyOption().equals(question.getStudent_answer())) {//学生的答案
                    optionBinding.rootLayout.setBackground(item.wrongIcon);
                }
                if (option.getMyOption().equals(question.getAnswer())) {

                    optionBinding.rootLayout.setBackground(item.correctIcon);

                }
            } else if ("2".equals(question.getType_question_new())) {
                // The cast assumes type "2" options are bound with OptionItemBindingBase.
                final OptionItemBindingBase optionBinding = (OptionItemBindingBase) binding;
                if (option.getMyOption().equals(question.getStudent_answer())) {

                    optionBinding.titleTextView.setBackground(item.circleRedIcon);
                    optionBinding.titleTextView.setTextColor(item.whiteTextColor);
                }
                if (option.getMyOption().equals(question.getAnswer())) {

                    optionBinding.titleTextView.setBackground(item.circleIcon);
                    optionBinding.titleTextView.setTextColor(item.whiteTextColor);
                }
                // The listener reads item.option again at click time, so it shows the image of the
                // option the item holds at that moment.
                optionBinding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageViewerPopupView imageViewer =
                                new ImageViewerPopup(activity,null);
                        imageViewer.setSingleSrcView(optionBinding.imageView,item.option.get().getImg());
                        // The viewer loads through GlidePopupImageLoader and opens with its save
                        // button hidden.
                        imageViewer.setXPopupImageLoader(new GlidePopupImageLoader());
                        imageViewer.isShowSaveButton(false);
                        new XPopup.Builder(activity)
                                .asCustom(imageViewer)
                                .show();
                    }
                });
            } else if ("3".equals(question.getType_question_new())) {
                // Type "3" is restyled the same way as type "2" but gets no click listener. Any
                // other type gets no review styling at all.
                OptVoiceItemBinding optionBinding = (OptVoiceItemBinding) binding;
                if (option.getMyOption().equals(question.getStudent_answer())) {
                    optionBinding.titleTextView.setBackground(item.circleRedIcon);
                    optionBinding.titleTextView.setTextColor(item.whiteTextColor);
                }
                if (option.getMyOption().equals(question.getAnswer())) {
                    optionBinding.titleTextView.setBackground(item.circleIcon);
                    optionBinding.titleTextView.setTextColor(item.whiteTextColor);
                }
            }

        }

    }
}
