/*
 * Lets each list item pick its own layout binding: onItemBind hands the ItemBinding to the item's
 * own onItemBind and ignores position.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;

public class ViewModelItemBinder<T extends ItemBindingModel> implements OnItemBind<T> {
    @Override
    public void onItemBind(ItemBinding itemBinding, int position, T item) {
        item.onItemBind(itemBinding);
    }
}
