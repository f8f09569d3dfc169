// Stand-in for Android-PickerView 4.1.x (not served): an item that gives its own wheel text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
