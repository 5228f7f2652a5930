/*
 * Declares RxCache wrappers for chat calls. Each method takes the network Observable and returns
 * its result inside a Reply, which also records where the data came from. None of the methods take
 * a DynamicKey, so each method name holds one entry that lives two minutes. A repeat call within
 * that window gets the stored reply unless its EvictProvider asks for eviction.
 */
package com.veltenia.player.bqlive.app.remote.api.cache;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatMessage;
import com.veltenia.player.bqlive.app.data.entry.chat.MutedStatusBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface ChatCacheProvider {

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<List<ChatMessage>>>> getChatHistory(Observable<LiveBaseBean<List<ChatMessage>>> source, EvictProvider evictProvider);

    /**
     * Writes follow the same rule. A second send within two minutes with a non-evicting
     * EvictProvider can get the first send's cached reply instead of reaching the server.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> sendMessage(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> deleteMessage(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);

    /**
     * This is a single entry shared by every caller, so a lookup for a different context within
     * two minutes needs eviction to see a fresh status.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<MutedStatusBean>>> getMutedStatus(Observable<LiveBaseBean<MutedStatusBean>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> muteUser(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> unmuteUser(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> banUser(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LiveBaseBean<Object>>> reportMessage(Observable<LiveBaseBean<Object>> source, EvictProvider evictProvider);
}
