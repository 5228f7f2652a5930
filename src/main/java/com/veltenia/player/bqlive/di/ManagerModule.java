/*
 * Stores the view for the manager fragment, typed as StatusContract. Exposes it to
 * DaggerManagerComponent along with a ManagerModel cast to ManagerContract.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ManagerContract;
import com.veltenia.player.bqlive.contract.StatusContract;
import com.veltenia.player.bqlive.mvp.model.ManagerModel;

public class ManagerModule {

    StatusContract managerView;

    public ManagerModule(StatusContract managerView) {
        this.managerView = managerView;
    }

    ManagerContract provideManagerModel(ManagerModel managerModel) {
        return managerModel;
    }

    StatusContract getManagerView() {
        return managerView;
    }
}
