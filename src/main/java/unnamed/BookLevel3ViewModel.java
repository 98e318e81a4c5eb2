/*
 * Holds one BookLevelEntity of the test paper filter and keeps its selected flag and
 * selectedObservable in step. Styling values for both states are loaded up front from the
 * application's resources. Selections reach ZLXTestPaperFragmentVM through its level3Subject, and
 * the click command walks the parent's level3Items to clear the other items.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Third-level item of the test paper filter (twin of BookLevelThreeItemVM). Its selection is
 * reported through the parent's level3Subject.
 */
public class BookLevel3ViewModel extends ItemViewModel<ZLXTestPaperFragmentVM> {
    /**
     * The view-facing copy of the entity's selected flag. Each change to one is matched on the
     * other.
     */
    public ObservableBoolean selectedObservable = new ObservableBoolean(false);
    public ObservableField<BookLevelEntity> entity = new ObservableField<>();

    /**
     * These are loaded per item in the constructor from the application context. Each getDrawable
     * call returns a separate Drawable.
     */
    public Drawable normalBackground;
    public Drawable selectedBackground;
    public int selectedTextColor;
    public int normalTextColor;

    public BookLevel3ViewModel(ZLXTestPaperFragmentVM viewModel, BookLevelEntity levelEntity) {
        super(viewModel);
        entity.set(levelEntity);
        this.normalBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_white_bg_24);
        this.selectedBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_green_bg);
        this.selectedTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_green);
        this.normalTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_white);
        if (levelEntity.isSelected()) {
            selectedObservable.set(true);
            // A preselected entity is reported while the item is built.
            viewModel.level3Subject.setValue(levelEntity);
        }
    }

    public BindingCommand titleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // At most one item of the current third-level list stays selected.
            for (BookLevel3ViewModel item : viewModel.level3Items) {
                item.selectedObservable.set(false);
                item.entity.get().setSelected(false);
            }
            entity.get().setSelected(!entity.get().isSelected());
            selectedObservable.set(entity.get().isSelected());
            // The entity is reported on every tap, whatever its new flag is.
            viewModel.level3Subject.setValue(entity.get());
        }
    });
}
