/*
 * Leaf of the region tree: a district id, plus the name that the picker library reads through
 * getPickerViewText.
 */
package com.veltenia.player.bqlive.app.data.entry.address;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One district of a city; the picker shows its name.
 */
public class AreaBean implements IPickerViewData {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
