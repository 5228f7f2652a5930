/*
 * Exposes a list to a wheel picker, where an index outside the list yields an empty string rather
 * than throwing, so both -1 and size return "".
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter {
    private List<T> items;
    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }
    @Override
    public int getItemsCount() {
        return items.size();
    }


    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size())
            return items.get(index);
        return "";
    }
}
