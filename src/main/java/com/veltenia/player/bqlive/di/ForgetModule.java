package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.LoginModel2;
import com.veltenia.player.bqlive.contract.LoginView;
import com.veltenia.player.bqlive.mvp.model.ForgetModel;

@SuppressWarnings("ALL")
public class ForgetModule {
    LoginView view;

    /**
     * Null is accepted here and only fails when a factory reads getView().
     */
    public ForgetModule(LoginView view) {
        this.view = view;
    }



    /**
     * Returns the same model, typed as LoginModel2.
     */
    LoginModel2 provideForgetModel(ForgetModel model) {
        return model;
    }


    LoginView getView(){
        return view;
    }
}
