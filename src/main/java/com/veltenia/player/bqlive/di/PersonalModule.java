/*
 * Holds the UserView given at construction and exposes it through getPersonalView. Also passes a
 * PersonalModel through as UserModel for PersonalModelFactory.
 */
package com.veltenia.player.bqlive.di;

import com.veltenia.player.bqlive.contract.UserModel;
import com.veltenia.player.bqlive.contract.UserView;
import com.veltenia.player.bqlive.mvp.model.PersonalModel;

public class PersonalModule {

    private UserView personalView;

    public PersonalModule(UserView personalView) {
        this.personalView = personalView;
    }

    UserModel providePersonalModel(PersonalModel personalModel) {
        return personalModel;
    }

    UserView getPersonalView() {
        return personalView;
    }
}
