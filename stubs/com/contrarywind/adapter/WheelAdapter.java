// Stand-in for the com.contrarywind wheel's adapter (library not served here), written from
// SportTargetPickerDialog and WeightAddActivity, which implement it.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
