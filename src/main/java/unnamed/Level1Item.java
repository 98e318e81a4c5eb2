/*
 * Holds one first-level option of the test paper filter: its entity, an observable selected flag
 * seeded from it, and the backgrounds and text colors for both states. A click clears every item
 * in the parent's level1Items, sets this entity's state and pushes the entity to level1Subject.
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
 * First-level item of the test paper filter (twin of BookLevelItemVM). Its selection is reported
 * through the parent's level1Subject.
 */
public class Level1Item extends ItemViewModel<ZLXTestPaperFragmentVM> {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableField<BookLevelEntity> entity = new ObservableField<>();

    public Drawable unselectedBackground;
    public Drawable selectedBackground;
    public int selectedTextColor;
    public int unselectedTextColor;

    /**
     * levelEntity must not be null, since its isSelected() seeds selected; drawables and colors
     * are resolved once here from the parent's application.
     */
    public Level1Item(ZLXTestPaperFragmentVM viewModel, BookLevelEntity levelEntity) {
        super(viewModel);
        entity.set(levelEntity);
        this.unselectedBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_white_bg_24);
        this.selectedBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_green_bg);
        this.selectedTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_green);
        this.unselectedTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_white);
        selected.set(levelEntity.isSelected());
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // At most one first-level item stays selected.
            for (Level1Item item : viewModel.level1Items) {
                item.selected.set(false);
                item.entity.get().setSelected(false);
            }
            // When this item is in level1Items the loop has already set its entity to false, so
            // this line always yields true for it.
            entity.get().setSelected(!entity.get().isSelected());
            selected.set(entity.get().isSelected());
            // level1Subject gets the entity on every click, even when its state is unchanged.
            viewModel.level1Subject.setValue(entity.get());
        }
    });
}
