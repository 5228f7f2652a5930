package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.MainActionBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 主功能模块数据层
 * </pre>
 */
public interface MainActionContract extends IModel {
    /**
     * 获取主功能数据
     */
    Observable<LiveBaseBean<List<MainActionBean>>> getMainActions();

    /**
     * 排序主功能数据列表
     */
    List<MainActionBean> sortActions(List<MainActionBean> data);
}
