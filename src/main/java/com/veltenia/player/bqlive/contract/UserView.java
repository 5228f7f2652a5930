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
     * Starts a photo pick with crop: source 0 is the camera, 1 the gallery.
     */
    void pickPhoto(int source);

    void setSex(int sex, String sexName);

}
