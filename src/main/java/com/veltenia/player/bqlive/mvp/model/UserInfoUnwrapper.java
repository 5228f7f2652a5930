/*
 * Map step that turns an RxCache Reply holding a user-info response into its LiveBaseBean payload.
 * It is built with the LoginCacheFunction that uses it.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

import io.reactivex.functions.Function;
import io.rx_cache2.Reply;

/**
 * 解析Reply数据
 */

class UserInfoUnwrapper implements Function<Reply<LiveBaseBean<UserInfo>>,
        LiveBaseBean<UserInfo>> {

    /**
     * LoginCacheFunction that created this unwrapper.
     */
    final LoginCacheFunction transformer;

    UserInfoUnwrapper(LoginCacheFunction transformer) {
        this.transformer = transformer;
    }

    @Override
    public LiveBaseBean<UserInfo> apply(
            Reply<LiveBaseBean<UserInfo>> reply) throws Exception {
        // The payload is returned as is, whether RxCache served it from its store or from the
        // network.
        return reply.getData();
    }
}
