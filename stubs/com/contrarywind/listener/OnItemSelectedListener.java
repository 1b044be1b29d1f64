// Stand-in for the Android-PickerView wheel (com.contrarywind:wheelview 4.1.x): told the index of the item a
// WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
