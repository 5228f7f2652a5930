package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.address.AddAddressBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 地址模块数据层
 * </pre>
 */
public interface AddressModel extends IModel {
    /**
     * 保存地址
     */
    Observable<LiveBaseBean<Object>> saveAddress(String clientName, String mobile, String provinceCode,
                                                 String provinceName, String cityCode, String cityName,
                                                 String districtCode, String districtName, String address);

    /**
     * 删除地址
     */
    Observable<LiveBaseBean<Object>> getCheckInData(String month);

    /**
     * 获取默认地址
     */
    Observable<LiveBaseBean<AddAddressBean>> getDefaultAddress();
}
