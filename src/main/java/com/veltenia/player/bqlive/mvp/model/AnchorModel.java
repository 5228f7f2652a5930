/*
 * Empty model for the settings contract; its constructor passes a null repository manager.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.contract.SettingsModel;
import com.jess.arms.mvp.BaseModel;

public class AnchorModel extends BaseModel implements SettingsModel {

    protected AnchorModel() {
        super(null);
    }
}
