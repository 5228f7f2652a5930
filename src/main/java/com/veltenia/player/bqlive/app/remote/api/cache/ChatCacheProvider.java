package com.veltenia.player.bqlive.app.remote.api.cache;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatMessage;
import com.veltenia.player.bqlive.app.data.entry.chat.MutedStatusBean;

import io.reactivex.Observable;
import io.rx_cache2.f_2;
import io.rx_cache2.h_2;
import io.rx_cache2.l;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface ChatCacheProvider {

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<List<ChatMessage>>>> getChatHistory(Observable<LiveBaseBean<List<ChatMessage>>> homeNews, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> sendMessage(Observable<LiveBaseBean<Object>> homeNews, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> deleteMessage(Observable<LiveBaseBean<Object>> homeNews, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<MutedStatusBean>>> getMutedStatus(Observable<LiveBaseBean<MutedStatusBean>> homeNews, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> muteUser(Observable<LiveBaseBean<Object>> homeNews, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> unmuteUser(Observable<LiveBaseBean<Object>> homeNews, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> banUser(Observable<LiveBaseBean<Object>> homeNews, f_2 page);

    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<LiveBaseBean<Object>>> reportMessage(Observable<LiveBaseBean<Object>> homeNews, f_2 page);
}
