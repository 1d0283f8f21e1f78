/* Part of the Android-PickerView stand-in (see OptionsPickerView): an option that names itself. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
