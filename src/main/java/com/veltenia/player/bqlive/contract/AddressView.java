/*
 * Address screen callbacks: check-in data, the save outcome and the default address arrive wrapped
 * in LiveBaseBean, and the view exposes its host Activity.
 */
package com.veltenia.player.bqlive.contract;

import android.app.Activity;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.address.AddAddressBean;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 地址模块视图层
 * </pre>
 */
public interface AddressView extends IView {

    Activity getHostActivity();

    void showCheckInData(LiveBaseBean<Object> data);

    void showSaveResult(LiveBaseBean<Object> data);

    /**
     * Takes six plain strings, with no province or city codes.
     */
    void setAddressFields(String id, String name, String phone, String province, String city, String address);

    void showAddress(LiveBaseBean<AddAddressBean> data);
}
