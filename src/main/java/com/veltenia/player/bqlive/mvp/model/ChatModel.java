/*
 * Wraps chat-room moderation and history requests from RoomApi in the ChatCacheProvider cache.
 * Every method follows one shape: build the Retrofit observable, emit it through Observable.just,
 * let flatMap hand it to a cache provider method with an EvictDynamicKey built from forceRefresh,
 * and map the cache Reply down to its data. Because the request is passed unsubscribed, the cache
 * layer decides whether the network call runs; with forceRefresh true the cached entry is evicted
 * and the call is made again.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.remote.api.cache.ChatCacheProvider;
import com.veltenia.player.bqlive.app.api.RoomApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatMessage;
import com.veltenia.player.bqlive.app.data.entry.chat.MutedStatusBean;
import com.veltenia.player.bqlive.contract.ChatContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;

public class ChatModel extends BaseModel implements ChatContract {

    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<Object>> muteUser(int userId, int anchorId, int time, int action, boolean forceRefresh) {
        Observable<LiveBaseBean<Object>> boolObs = mRepositoryManager.obtainRetrofitService(RoomApi.class).muteUser(userId, anchorId, time, action);
        // The cache method receives the request observable itself; getData() strips the Reply
        // wrapper so callers see the plain LiveBaseBean.
        return Observable.just(boolObs)
                .flatMap(booleanObservable -> mRepositoryManager.obtainCacheService(ChatCacheProvider.class).sendMessage(booleanObservable, new EvictDynamicKey(forceRefresh))
                        .map(booleanReply -> booleanReply.getData()));
    }

    @Override
    public Observable<LiveBaseBean<Object>> setAdmin(int userId, int anchorId, int action, boolean forceRefresh) {
        Observable<LiveBaseBean<Object>> objObs = mRepositoryManager.obtainRetrofitService(RoomApi.class).setManager(userId, anchorId, action);
        // userId, anchorId and action go to RoomApi.setManager in that order, and the result
        // passes through the provider's banUser entry.
        return Observable.just(objObs)
                .flatMap(booleanObservable -> mRepositoryManager.obtainCacheService(ChatCacheProvider.class).banUser(booleanObservable, new EvictDynamicKey(forceRefresh))
                        .map(booleanReply -> booleanReply.getData()));
    }

    @Override
    public Observable<LiveBaseBean<MutedStatusBean>> getMutedStatus(int userId, int anchorId, boolean forceRefresh) {
        Observable<LiveBaseBean<MutedStatusBean>> boolObs = mRepositoryManager.obtainRetrofitService(RoomApi.class).checkMutedStatus(userId, anchorId);
        // Returns the muted state for one user in one anchor's room; with forceRefresh false a
        // previously cached status can be returned instead of a fresh one.
        return Observable.just(boolObs)
                .flatMap(booleanObservable -> mRepositoryManager.obtainCacheService(ChatCacheProvider.class).getMutedStatus(booleanObservable, new EvictDynamicKey(forceRefresh))
                        .map(booleanReply -> booleanReply.getData()));
    }

    @Override
    public Observable<LiveBaseBean<Object>> deleteMessage(String userId, String roomId, boolean forceRefresh) {
        // userId and roomId are both strings passed by position, so swapping them still
        // compiles.
        Observable<LiveBaseBean<Object>> boolObs = mRepositoryManager.obtainRetrofitService(RoomApi.class).deleteMessage(userId, roomId);
        // The delete request's result is cached under the provider's reportMessage entry before
        // being unwrapped.
        return Observable.just(boolObs)
                .flatMap(booleanObservable -> mRepositoryManager.obtainCacheService(ChatCacheProvider.class).reportMessage(booleanObservable, new EvictDynamicKey(forceRefresh))
                        .map(booleanReply -> booleanReply.getData()));
    }

    @Override
    public Observable<LiveBaseBean<Object>> blackUser(String userId, String anchorId, boolean forceRefresh) {
        Observable<LiveBaseBean<Object>> boolObs = mRepositoryManager.obtainRetrofitService(RoomApi.class).blackUser(userId, anchorId);
        // Blacklisting passes through the provider's deleteMessage entry; both ids are strings
        // sent in the order userId, anchorId.
        return Observable.just(boolObs)
                .flatMap(booleanObservable -> mRepositoryManager.obtainCacheService(ChatCacheProvider.class).deleteMessage(booleanObservable, new EvictDynamicKey(forceRefresh))
                        .map(booleanReply -> booleanReply.getData()));
    }

    @Override
    public Observable<LiveBaseBean<List<ChatMessage>>> getMessages(String liveId, boolean forceRefresh) {
        Observable<LiveBaseBean<List<ChatMessage>>> boolObs = mRepositoryManager.obtainRetrofitService(RoomApi.class).getChatHistory(liveId);
        // Chat history for liveId comes back as a list inside LiveBaseBean; when forceRefresh is
        // false a cached list may be replayed rather than fetched.
        return Observable.just(boolObs)
                .flatMap(booleanObservable -> mRepositoryManager.obtainCacheService(ChatCacheProvider.class).getChatHistory(booleanObservable, new EvictDynamicKey(forceRefresh))
                        .map(booleanReply -> booleanReply.getData()));
    }

    @Override
    public Observable<LiveBaseBean<Object>> forceLeaveRoom(String userId, String anchorId, boolean forceRefresh) {
        Observable<LiveBaseBean<Object>> boolObs = mRepositoryManager.obtainRetrofitService(RoomApi.class).forceLeaveRoom(userId, anchorId);
        // forceLeaveRoom results go through the provider's unmuteUser entry before being
        // unwrapped.
        return Observable.just(boolObs)
                .flatMap(booleanObservable -> mRepositoryManager.obtainCacheService(ChatCacheProvider.class).unmuteUser(booleanObservable, new EvictDynamicKey(forceRefresh))
                        .map(booleanReply -> booleanReply.getData()));
    }

    @Override
    public Observable<LiveBaseBean<Object>> disableUser(String userId, boolean forceRefresh) {
        Observable<LiveBaseBean<Object>> boolObs = mRepositoryManager.obtainRetrofitService(RoomApi.class).disableUser(userId);
        // disableUser sends only the user id and its result passes through the provider's muteUser
        // entry.
        return Observable.just(boolObs)
                .flatMap(booleanObservable -> mRepositoryManager.obtainCacheService(ChatCacheProvider.class).muteUser(booleanObservable, new EvictDynamicKey(forceRefresh))
                        .map(booleanReply -> booleanReply.getData()));
    }
}
