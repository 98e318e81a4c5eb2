/*
 * Exposes one text string per implementing object through getPickerViewText.
 */
package unnamed;

public interface PickerViewData {
     String getPickerViewText();
}
