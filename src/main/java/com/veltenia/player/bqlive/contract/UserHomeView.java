package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * <pre>
 *     desc   : 用户主页模块视图层
 * </pre>
 */
public interface UserHomeView extends IView {
    /**
     * 显示用户信息
     */
    void showUserHomeInfo(LiveBaseBean<UserInfo> data);

    /**
     * 刷新Tabs
     */
    void showHomeTabs(LiveBaseBean<List<LiveTabBean>> data);
}
