package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.AvatarBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 用户模块数据层
 * </pre>
 */
public interface UserModel extends IModel {

    /**
     * 更新用户信息
     */
    Observable<LiveBaseBean<UserInfo>> updateUser(String nickname, int sex, String signature, boolean forceRefresh);

    /**
     * 获取头像
     */
    Observable<LiveBaseBean<AvatarBean>> uploadAvatar(String avatarSource, boolean forceRefresh);
}
