package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatMessage;
import com.veltenia.player.bqlive.app.data.entry.chat.MutedStatusBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 聊天室模块数据层
 * </pre>
 */
public interface ChatContract extends IModel {
    /**
     * 获取消息列表
     */
    Observable<LiveBaseBean<List<ChatMessage>>> getMessages(String liveId, boolean forceRefresh);

    /**
     * 禁言
     */
    Observable<LiveBaseBean<Object>> forceLeaveRoom(String userId, String anchorId, boolean forceRefresh);

    /**
     * 解除禁言
     */
    Observable<LiveBaseBean<Object>> blackUser(String userId, String anchorId, boolean forceRefresh);

    /**
     * 设置管理员
     */
    Observable<LiveBaseBean<Object>> deleteMessage(String userId, String roomId, boolean forceRefresh);

    /**
     * 获取禁言状态
     */
    Observable<LiveBaseBean<MutedStatusBean>> getMutedStatus(int userId, int anchorId, boolean forceRefresh);

    /**
     * 获取管理员
     */
    Observable<LiveBaseBean<Object>> disableUser(String userId, boolean forceRefresh);

    /**
     * 设置管理员
     */
    Observable<LiveBaseBean<Object>> setAdmin(int userId, int anchorId, int action, boolean forceRefresh);

    /**
     * 踢人禁播
     */
    Observable<LiveBaseBean<Object>> muteUser(int userId, int anchorId, int time, int action, boolean forceRefresh);
}
