package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.ClassifierBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 直播分类数据层
 * </pre>
 */
public interface ClassifierModel extends IModel {
    /**
     * 获取直播列表
     */
    Observable<LiveBaseBean<ClassifierBean>> getClassifiers(String liveType, int category_id, boolean forceRefresh);

}
