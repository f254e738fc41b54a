// Stand-in for the com.contrarywind wheel's selection listener (library not served here), written
// from SportTargetPickerDialog and WeightAddActivity, which pass it as a lambda.
package com.contrarywind.listener;

/** Told the index of the item a wheel settles on after the user turned it. */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
