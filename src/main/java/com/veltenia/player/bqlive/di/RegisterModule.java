/*
 * Holds the AccountView passed in and returns it as is from getAccountView. provideRegisterModel
 * hands back its RegisterModel argument, typed as AccountModel, without wrapping or checks.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.AccountModel;
import com.veltenia.player.bqlive.contract.AccountView;
import com.veltenia.player.bqlive.mvp.model.RegisterModel;

public class RegisterModule {
    private AccountView view;

    public RegisterModule(AccountView view) {
        this.view = view;
    }

    AccountModel provideRegisterModel(RegisterModel registerModel) {
        return registerModel;
    }

    AccountView getAccountView() {
        return view;
    }
}
