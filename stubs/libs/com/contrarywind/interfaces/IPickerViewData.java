package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's IPickerViewData, written from this app's calls: an option
 * that gives the options picker the text to show for it (other options show their toString()).
 */
public interface IPickerViewData {
    String getPickerViewText();
}
