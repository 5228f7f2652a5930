/*
 * Module-style holder that keeps a ServiceView and exposes CustomerSerModel as the ServiceModel.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.ServiceModel;
import com.veltenia.player.bqlive.contract.ServiceView;
import com.veltenia.player.bqlive.mvp.model.CustomerSerModel;

/**
 * Holds the ServiceView passed in and binds CustomerSerModel as the ServiceModel implementation.
 */
public class CustomerSerModule {
    ServiceView serviceView;

    public CustomerSerModule(ServiceView serviceView) {
        this.serviceView = serviceView;
    }

    /**
     * Returns its argument unchanged, so the ServiceModel is whatever CustomerSerModel instance is
     * passed in.
     */
    ServiceModel provideCustomerSerModel(CustomerSerModel serModel) {
        return serModel;
    }

    /**
     * Returns the view given to the constructor, which may be null.
     */
    ServiceView getServiceView() {
        return serviceView;
    }

}
