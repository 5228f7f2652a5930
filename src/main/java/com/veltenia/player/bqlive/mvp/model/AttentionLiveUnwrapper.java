/*
 * Map step used after AttentionLiveTransformer's cache lookup: it turns an RxCache Reply into the
 * LiveBaseBean it carries.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;

import io.reactivex.functions.Function;
import io.rx_cache2.Reply;

/**
 * RxCache
 * 解析Reply数据
 */
class AttentionLiveUnwrapper implements Function<Reply<LiveBaseBean<AttentionLiveBean>>,
        LiveBaseBean<AttentionLiveBean>> {

    /**
     * Transformer that created this unwrapper, handed in by its apply.
     */
    final AttentionLiveTransformer transformer;

    AttentionLiveUnwrapper(AttentionLiveTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public LiveBaseBean<AttentionLiveBean> apply(
            Reply<LiveBaseBean<AttentionLiveBean>> reply) throws Exception {
        // The payload is returned the same way whether RxCache answered from its store or from
        // upstream.
        return reply.getData();
    }
}
