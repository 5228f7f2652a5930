/*
 * Turns the three wheel indexes of an options picker into name and id pairs read from
 * presenter.provinces, presenter.cities and presenter.areas, then hands all six strings to
 * presenter.mRootView.setAddressFields in one call.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class AddressPickerListener implements OnOptionsSelectListener {

    final ActionPresenter presenter;

    AddressPickerListener(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        String province = "";
        String provinceId = "";

        String city = "";
        String cityId = "";

        String area = "";
        String areaId = "";
        // Each level starts as empty strings and is filled only when its list has entries, so a
        // province whose city list is empty reports its province with empty city and area fields.
        if (presenter.provinces.size() > 0) {
            province = presenter.provinces.get(options1).getPickerViewText();
            provinceId = presenter.provinces.get(options1).getId();
        }

        if (presenter.cities.size() > 0 && presenter.cities.get(options1).size() > 0) {
            city = presenter.cities.get(options1).get(option2).getPickerViewText();
            cityId = presenter.cities.get(options1).get(option2).getId();
        }

        if (presenter.cities.size() > 0
                && presenter.areas.get(options1).size() > 0
                && presenter.areas.get(options1).get(option2).size() > 0) {

            area = presenter.areas.get(options1).get(option2).get(options3).getPickerViewText();
            areaId = presenter.areas.get(options1).get(option2).get(options3).getId();
        }

        presenter.mRootView.setAddressFields(provinceId, province, cityId, city, areaId, area);

    }
}
