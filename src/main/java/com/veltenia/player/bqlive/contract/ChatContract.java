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
    Observable<LiveBaseBean<List<ChatMessage>>> getMessages(String liveType, boolean showLoading);

    /**
     * 禁言
     */
    Observable<LiveBaseBean<Object>> mute(String start, String end, boolean showLoading);

    /**
     * 解除禁言
     */
    Observable<LiveBaseBean<Object>> unmute(String start, String end, boolean showLoading);

    /**
     * 设置管理员
     */
    Observable<LiveBaseBean<Object>> addAdmin(String start, String end, boolean showLoading);

    /**
     * 获取禁言状态
     */
    Observable<LiveBaseBean<MutedStatusBean>> getMutedStatus(int user_id, int live_id, boolean showLoading);

    /**
     * 获取管理员
     */
    Observable<LiveBaseBean<Object>> getAdministrators(String liveId, boolean showLoading);

    /**
     * 设置管理员
     */
    Observable<LiveBaseBean<Object>> setAdmin(int user_id, int live_id, int isSuper, boolean showLoading);

    /**
     * 踢人禁播
     */
    Observable<LiveBaseBean<Object>> banUser(int user_id, int live_id, int isClean, int hours, boolean showLoading);
}
