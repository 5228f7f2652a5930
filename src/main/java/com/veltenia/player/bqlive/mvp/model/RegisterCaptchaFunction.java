/*
 * Caches captcha requests for RegisterModel: given the unsubscribed UserApi observable, it hands
 * it to UserCacheProvider.getCaptcha with an eviction key and unwraps the Reply.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictDynamicKey;

class RegisterCaptchaFunction implements Function<Observable<LiveBaseBean<CaptchaBean>>, ObservableSource<LiveBaseBean<CaptchaBean>>> {
    final RegisterModel model;
    /**
     * When true, the cached captcha is evicted so the request runs again and a new captcha is
     * obtained.
     */
    final boolean evict;

    RegisterCaptchaFunction(RegisterModel model, boolean evict) {
        this.model = model;
        this.evict = evict;
    }

    @Override
    public ObservableSource<LiveBaseBean<CaptchaBean>> apply(@io.reactivex.annotations.NonNull Observable<LiveBaseBean<CaptchaBean>> captchaBeanObservable) throws Exception {
        // getData() strips the cache Reply, leaving the LiveBaseBean the caller expects.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class).getCaptcha(captchaBeanObservable, new EvictDynamicKey(evict))
                .map(captchaBeanReply -> captchaBeanReply.getData());
    }
}
