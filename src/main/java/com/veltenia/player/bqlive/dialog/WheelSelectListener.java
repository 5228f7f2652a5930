/*
 * Copies the wheel's selected index and the matching string from the shared list into
 * GenderPickerDialog's fields, which its confirm button later reports.
 */
package com.veltenia.player.bqlive.dialog;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

class WheelSelectListener implements OnItemSelectedListener {
    final List items;
    final GenderPickerDialog owner;

    WheelSelectListener(GenderPickerDialog ref, List list) {
        owner = ref;
        items = list;
    }

    @Override
    public void onItemSelected(int index) {
        owner.selectedIndex = index;
        owner.selectedValue = (String) items.get(index);
    }
}
