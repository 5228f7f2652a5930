/*
 * Wraps every user account call in RxCache, covering captcha, profile reads and updates, follows,
 * logout, password and phone changes, and account deletion. None of the methods take a DynamicKey,
 * so each method name is a single cache entry that lives two minutes. A call inside that window
 * with a non-evicting EvictProvider gets the stored Reply instead of a new server response.
 */
package com.veltenia.player.bqlive.app.remote.api.cache;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.user.AttentionBean;
import com.veltenia.player.bqlive.app.data.entry.user.AvatarBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.app.data.entry.user.ManagerBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface UserCacheProvider {

    /**
     * A captcha requested within two minutes of the last one returns the same cached captcha
     * unless the entry is evicted.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<CaptchaBean>>> getCaptcha(Observable<LiveBaseBean<CaptchaBean>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> verifyCaptcha(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);


    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<ManagerBean>>> getManagerInfo(Observable<LiveBaseBean<ManagerBean>> source, EvictProvider evictProvider);


    /**
     * getUserInfo, getSelfUserInfo and updateUserInfo all return UserInfo but are cached
     * separately by method name. An update therefore leaves the other two entries unchanged until
     * they expire or are evicted.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<UserInfo>>> getUserInfo(Observable<LiveBaseBean<UserInfo>> source, EvictProvider evictProvider);

    /**
     * Logout, password change, phone binding and account deletion are cached the same way as
     * reads, so each call needs eviction for every request to reach the server.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> logout(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> changePassword(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);

    /**
     * With expired data allowed in RxCacheConfigModule, a failed source can still yield this old
     * entry after its two minutes are up.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<AttentionLiveBean>>> getAttentionLiveList(Observable<LiveBaseBean<AttentionLiveBean>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> bindPhone(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<AttentionBean>>> getAttentions(Observable<LiveBaseBean<AttentionBean>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<UserInfo>>> updateUserInfo(Observable<LiveBaseBean<UserInfo>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<AvatarBean>>> getAvatar(Observable<LiveBaseBean<AvatarBean>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<UserInfo>>> getSelfUserInfo(Observable<LiveBaseBean<UserInfo>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> deleteAccount(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);
}
