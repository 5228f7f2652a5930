/*
 * Declares no methods of its own and only marks a data layer as an IModel.
 */
package com.veltenia.player.bqlive.contract;

import com.jess.arms.mvp.IModel;

public interface ShareModel extends IModel {
}
