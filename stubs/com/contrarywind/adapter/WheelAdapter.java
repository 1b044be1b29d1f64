// Stand-in for the Android-PickerView wheel (com.contrarywind:wheelview 4.1.x): the adapter that feeds a
// WheelView its items. Only the members the project uses.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    /** Number of items on the wheel. */
    int getItemsCount();

    /** The item at index. */
    T getItem(int index);
}
