/*
 * Holds the SignUpView for the sign-up screen and exposes it to LoginModelFactory and
 * LoginViewFactory, along with a LoginModel recast as SignUpModel.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.SignUpModel;
import com.veltenia.player.bqlive.contract.SignUpView;
import com.veltenia.player.bqlive.mvp.model.LoginModel;

public class LoginModule {

    SignUpView loginView;

    public LoginModule(SignUpView loginView) {
        this.loginView = loginView;
    }

    SignUpModel provideLoginModel(LoginModel loginModel) {
        return loginModel;
    }

    SignUpView getLoginView() {
        return loginView;
    }
}
