/*
 * Top level of the region tree: a province's id, its picker label and its cities, each of which
 * holds its districts.
 */
package com.veltenia.player.bqlive.app.data.entry.address;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of the asset addr.json with its cities; the picker shows its name.
 */
public class ProvinceBean implements IPickerViewData {

    /**
     * Returned as stored; a caller walking from province to city to district must handle a null
     * list itself.
     */
    private List<CityBean> child;
    private String id;
    private String name;

    public List<CityBean> getChild() {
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
