/*
 * Serves check-in, address-saving and default-address requests by obtaining the UserApi Retrofit
 * service from the repository manager and returning its observable unchanged. No caching or
 * mapping is applied, so each subscription goes straight to the network call and errors reach the
 * caller as emitted.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.address.AddAddressBean;
import com.veltenia.player.bqlive.contract.AddressModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ActionModel extends BaseModel implements AddressModel {

    public ActionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<Object>> getCheckInData(String month) {
        // The month string is passed through without any validation or formatting.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getCheckInData(month);
    }

    @Override
    public Observable<LiveBaseBean<Object>> saveAddress(String clientName, String mobile, String provinceCode, String provinceName, String cityCode, String cityName, String districtCode, String districtName, String address) {
        // Arguments are forwarded in exactly the declared order, so callers must keep each code
        // aligned with its matching name.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).setAddress(clientName, mobile, provinceCode, provinceName, cityCode, cityName, districtCode, districtName, address);
    }

    @Override
    public Observable<LiveBaseBean<AddAddressBean>> getDefaultAddress() {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getAddress();
    }
}
