package com.veltenia.player.bqlive.app.remote.api.cache;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.user.AttentionBean;
import com.veltenia.player.bqlive.app.data.entry.user.AvatarBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.app.data.entry.user.ManagerBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

import io.reactivex.Observable;
import io.rx_cache2.f_2;
import io.rx_cache2.h_2;
import io.rx_cache2.l;

import java.util.concurrent.TimeUnit;

public interface UserCacheProvider {

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<CaptchaBean>>> getCaptcha(Observable<LiveBaseBean<CaptchaBean>> user, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> verifyCaptcha(Observable<LiveBaseBean<Object>> user, f_2 page);


    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<ManagerBean>>> getManagerInfo(Observable<LiveBaseBean<ManagerBean>> user, f_2 page);


    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<UserInfo>>> getUserInfo(Observable<LiveBaseBean<UserInfo>> user, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> logout(Observable<LiveBaseBean<Object>> user, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> changePassword(Observable<LiveBaseBean<Object>> user, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<AttentionLiveBean>>> getAttentionLiveList(Observable<LiveBaseBean<AttentionLiveBean>> user, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> bindPhone(Observable<LiveBaseBean<Object>> user, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<AttentionBean>>> getAttentions(Observable<LiveBaseBean<AttentionBean>> user, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<UserInfo>>> updateUserInfo(Observable<LiveBaseBean<UserInfo>> user, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<AvatarBean>>> getAvatar(Observable<LiveBaseBean<AvatarBean>> user, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<UserInfo>>> getSelfUserInfo(Observable<LiveBaseBean<UserInfo>> user, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> deleteAccount(Observable<LiveBaseBean<Object>> user, f_2 page);
}
