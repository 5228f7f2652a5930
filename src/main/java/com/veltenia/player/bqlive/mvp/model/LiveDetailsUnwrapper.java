/*
 * Map step after LiveDetailsTransformer's cache lookup: it turns the RxCache Reply into the
 * LiveBaseBean of live details.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;

import io.reactivex.functions.Function;
import io.rx_cache2.Reply;

/**
 * RxCache
 * 解析Reply数据
 */
class LiveDetailsUnwrapper implements Function<Reply<LiveBaseBean<LiveDetailsBean>>,
        LiveBaseBean<LiveDetailsBean>> {

    /**
     * Transformer whose apply created this unwrapper.
     */
    final LiveDetailsTransformer transformer;

    LiveDetailsUnwrapper(LiveDetailsTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public LiveBaseBean<LiveDetailsBean> apply(
            Reply<LiveBaseBean<LiveDetailsBean>> reply) throws Exception {
        // The payload is returned unchanged whether it came from the store or from upstream.
        return reply.getData();
    }
}
