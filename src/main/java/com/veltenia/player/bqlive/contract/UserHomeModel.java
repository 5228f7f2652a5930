package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 用户主页模块数据层
 * </pre>
 */
public interface UserHomeModel extends IModel {
    /**
     * 获取用户信息
     */
    Observable<LiveBaseBean<UserInfo>> getUserInfo(String tid, boolean forceRefresh);

    /**
     * 获取用户主播列表
     */
    Observable<LiveBaseBean<List<LiveTabBean>>> getHomeTabs(String uid, boolean forceRefresh);
}
