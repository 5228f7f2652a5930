/*
 * Declares the model calls for a live room's managers: fetching the manager list by live id with a
 * status flag, and quitting a manager role by anchor id, each returning an Observable.
 */
package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.ManagerBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ManagerContract extends IModel {
    Observable<LiveBaseBean<ManagerBean>> fetchManagers(int liveId, boolean status);
    Observable<LiveBaseBean<Object>> quitManager(String anchorId, boolean forceRefresh);
}
