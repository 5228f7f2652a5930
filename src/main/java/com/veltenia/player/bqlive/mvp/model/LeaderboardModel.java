/*
 * Empty model for the user-center contract; its constructor supplies a null repository manager.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.contract.UserCenterModel;
import com.jess.arms.mvp.BaseModel;

public class LeaderboardModel extends BaseModel implements UserCenterModel {

    protected LeaderboardModel() {
        super(null);
    }
}
