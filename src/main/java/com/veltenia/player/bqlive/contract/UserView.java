package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.AvatarBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 用户模块视图层
 * </pre>
 */
public interface UserView extends IView {

    void showUserInfo(LiveBaseBean<UserInfo> data);

    void showAvatar(LiveBaseBean<AvatarBean> data);

    /**
     * An error comes in one of two ways: a code alone, or a code with message text.
     */
    void showErrorCode(int code);

    void showErrorMessage(int code, String message);

}
