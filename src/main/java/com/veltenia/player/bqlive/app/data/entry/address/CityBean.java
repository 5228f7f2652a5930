/*
 * Middle level of the region tree: a city's id, its display name for the picker, and its
 * districts.
 */
package com.veltenia.player.bqlive.app.data.entry.address;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One city of a province with its districts; the picker shows its name.
 */
public class CityBean implements IPickerViewData {

    /**
     * Returned as stored; nothing here replaces a missing list with an empty one.
     */
    private List<AreaBean> child;
    private String id;
    private String name;

    public List<AreaBean> getChild() {
        return child;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
