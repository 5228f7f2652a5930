/*
 * Keeps the AddressView passed to its constructor and hands it back from getAddressView.
 * provideActionModel returns the given ActionModel unchanged, typed as AddressModel.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.AddressModel;
import com.veltenia.player.bqlive.contract.AddressView;
import com.veltenia.player.bqlive.mvp.model.ActionModel;

public class ActionModule {
    AddressView view;

    public ActionModule(AddressView view) {
        this.view = view;
    }

    AddressModel provideActionModel(ActionModel model) {
        return model;
    }

    AddressView getAddressView() {
        return view;
    }

}
