/*
 * Splash-screen model that holds Gson and Application fields and clears them when destroyed; its
 * only other state is the repository manager kept by BaseModel.
 */
package com.veltenia.player.bqlive.mvp.model;

import android.app.Application;

import com.veltenia.player.bqlive.contract.ShareModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SplashModel extends BaseModel implements ShareModel {

    Gson gson;
    Application application;


    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both fields are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
