/*
 * Recharge model that holds only the repository manager inherited from BaseModel and declares no
 * requests of its own.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.contract.CommonModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class RechargeModel extends BaseModel implements CommonModel {

    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
