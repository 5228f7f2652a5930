/*
 * Routes a captcha response stream through UserCacheProvider.getCaptcha, the rx_cache2 service
 * that the LoginModel's repository manager returns from obtainCacheService. Each Reply is then
 * unwrapped back to its LiveBaseBean. The evict flag is fixed in the constructor, so one instance
 * always gives the same answer to rx_cache2. With true, the stored captcha entry is dropped and
 * the upstream observable is used.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.UserCacheProvider;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.Reply;
import io.rx_cache2.EvictProvider;

class CaptchaCacheFunction  implements Function<Observable<LiveBaseBean<CaptchaBean>>,
        ObservableSource<LiveBaseBean<CaptchaBean>>>{

    final boolean evict;

    final LoginModel model;

    CaptchaCacheFunction(LoginModel loginModel, boolean evict) {
        this.model = loginModel;
        this.evict = evict;
    }

    @Override
    public ObservableSource<LiveBaseBean<CaptchaBean>> apply(@NonNull Observable<LiveBaseBean<CaptchaBean>> observable) throws Exception {
        // The cache service is looked up again on each apply and is not held in a field.
        return model.mRepositoryManager.obtainCacheService(UserCacheProvider.class)
                .getCaptcha(observable, new EvictProvider(evict))
                .map(Reply::getData);
    }
}
