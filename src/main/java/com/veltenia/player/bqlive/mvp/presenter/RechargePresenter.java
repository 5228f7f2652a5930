/*
 * Holds a model and a view through BasePresenter and starts no requests of its own; its only added
 * state is errorHandler, which onDestroy clears after the base teardown.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import com.veltenia.player.bqlive.contract.CommonModel;
import com.veltenia.player.bqlive.contract.CommonView;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RechargePresenter extends BasePresenter<CommonModel, CommonView> {

    RxErrorHandler errorHandler;

    public RechargePresenter(CommonModel model, CommonView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
