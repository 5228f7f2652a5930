/*
 * Stores the LoginView passed in for later reads through getView(), and returns a ForgetModel
 * unchanged so callers receive it through its ForgetContract type.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ForgetContract;
import com.veltenia.player.bqlive.contract.LoginView;
import com.veltenia.player.bqlive.mvp.model.ForgetModel;

@SuppressWarnings("ALL")
public class ForgetModule {
    LoginView view;

    public ForgetModule(LoginView view) {
        this.view = view;
    }



    /**
     * Returns the same model, typed as ForgetContract.
     */
    ForgetContract provideForgetModel(ForgetModel model) {
        return model;
    }


    LoginView getView(){
        return view;
    }
}
