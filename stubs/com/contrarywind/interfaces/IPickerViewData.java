// Stand-in for Android-PickerView's wheel item interface (com.contrarywind.interfaces): not served by any registry here.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
