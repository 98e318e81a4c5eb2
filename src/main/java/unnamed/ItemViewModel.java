/*
 * Backs one selectable second-level choice of the test paper filter. It pairs a BookLevelEntity
 * with observable selection state, plus default and selected backgrounds and text colours. Both
 * construction of a preselected entity and each click call ZLXTestPaperFragmentVM.getLevel_3_Data
 * with the entity, the shared siblings list and the group position. A click first clears selection
 * across the group's itemList, so the clicked choice is then marked by itself.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Second-level item of the test paper filter (twin of BookLevelTwoItemVM). Selecting it reloads
 * the third-level list that all items of the same group share.
 */
public class ItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<ZLXTestPaperFragmentVM> {
    /**
     * The constructor and click handler keep this equal to the entity's selected flag.
     */
    public ObservableBoolean selectedObservable = new ObservableBoolean(false);
    public ObservableField<BookLevelEntity> entity = new ObservableField<>();
    /**
     * Index into viewModel.level2Items. The click handler uses it to find the group to clear, and
     * it is passed on to getLevel_3_Data.
     */
    private int position;
    /**
     * Shared by the choices of one group and passed unchanged to getLevel_3_Data.
     */
    private ObservableList<BookLevel3ViewModel> siblings;
    /**
     * All four look values are loaded once per item in the constructor, from the application
     * context.
     */
    public Drawable defaultBackground;
    public Drawable selectedBackground;
    public int selectedTextColor;
    public int defaultTextColor;

    /**
     * Position is the group's index in level2Items. Siblings is that group's childItems list.
     */
    public ItemViewModel(ZLXTestPaperFragmentVM viewModel, BookLevelEntity levelEntity, int position, ObservableList<BookLevel3ViewModel> siblings) {
        super(viewModel);
        this.position = position;
        this.siblings = siblings;
        entity.set(levelEntity);
        this.defaultBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_white_bg_24);
        this.selectedBackground = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.radius_green_bg);
        this.selectedTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_green);
        this.defaultTextColor = ContextCompat.getColor(viewModel.getApplication(), R.color.text_white);
        // A choice that arrives already selected marks itself and loads its third level at once,
        // without clearing any other choice.
        if (levelEntity.isSelected()) {
            selectedObservable.set(true);
            viewModel.getLevel_3_Data(levelEntity, siblings, position);
        }
    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // At most one item of the group stays selected.
            for (ItemViewModel item : viewModel.level2Items.get(position).itemList) {
                // Clears both the observable and the entity flag of every item in the group,
                // including this one if it is in that list.
                item.selectedObservable.set(false);
                item.entity.get().setSelected(false);
            }
            // When this item is in the group, the loop has just cleared it, so the toggle sets it
            // to true. The third-level load then uses that new state.
            entity.get().setSelected(!entity.get().isSelected());
            selectedObservable.set(entity.get().isSelected());
            viewModel.getLevel_3_Data(entity.get(), siblings, position);
        }
    });
}
