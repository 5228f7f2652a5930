package com.veltenia.player.bqlive.app.api;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatMessage;
import com.veltenia.player.bqlive.app.data.entry.chat.MutedStatusBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 直播间相关接口
 */
public interface RoomApi {


    /**
     * 直播间禁言
     * @param anchor_id     主播id
     * @param time          禁言时间
     * @param action        禁言动作
     */
    @FormUrlEncoded
    @POST("/live/muted")
    public Observable<LiveBaseBean<Object>> muteUser(@Field("user_id") int uid, @Field("anchor_id") int anchor_id, @Field("time") int time, @Field("action") int action);


    /**
     * 开通/关闭 用户直播间管理权限
     * @param anchor_id     主播id
     * @param action        权限操作
     */
    @FormUrlEncoded
    @POST("/live/set-manager")
    public Observable<LiveBaseBean<Object>> setManager(@Field("user_id") int uid, @Field("anchor_id") int anchor_id, @Field("action") int action);

    /**
     * 检查用户禁言状态
     *
     * @param anchorId   主播ID
     */

    @FormUrlEncoded
    @POST("/live/check-status")
    Observable<LiveBaseBean<MutedStatusBean>> checkMutedStatus(@Field("user_id") int uid, @Field("anchor_id") int anchorId);

    /**
     * 获取直播间聊天历史
     */

    @FormUrlEncoded
    @POST("/live/chat-history")
    Observable<LiveBaseBean<List<ChatMessage>>> getChatHistory(@Field("live_id") String liveId);

    /**
     * 删除信息
     *
     */
    @FormUrlEncoded
    @POST("/live/del-message")
    Observable<LiveBaseBean<Object>> deleteMessage(@Field("user_id") String user_id, @Field("room_id") String room_id);

    /**
     * 拉黑用户
     * @param anchor_id   主播ID
     */

    @FormUrlEncoded
    @POST("/live/black-user")
    Observable<LiveBaseBean<Object>> blackUser(@Field("user_id") String user_id, @Field("anchor_id") String anchor_id);

    /**
     * 踢人
     * @param anchor_id   主播ID
     */

    @FormUrlEncoded
    @POST("/live/force-leave-room")
    Observable<LiveBaseBean<Object>> forceLeaveRoom(@Field("user_id") String user_id, @Field("anchor_id") String anchor_id);

    /**
     * 禁封用户
     */

    @FormUrlEncoded
    @POST("/live/disable-user")
    Observable<LiveBaseBean<Object>> disableUser(@Field("user_id") String user_id);


}
