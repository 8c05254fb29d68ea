// Stand-in for Android-PickerView 3.x's IPickerViewData (com.bigkoo.pickerview.model), which Maven
// Central does not serve. An option item that implements it is shown by getPickerViewText().
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
