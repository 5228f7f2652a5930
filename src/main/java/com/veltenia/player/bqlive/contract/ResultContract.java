/*
 * Model contract with one check-in request that emits a wrapped result whose payload is left
 * untyped.
 */
package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ResultContract extends IModel {
    Observable<LiveBaseBean<Object>> checkIn();
}
