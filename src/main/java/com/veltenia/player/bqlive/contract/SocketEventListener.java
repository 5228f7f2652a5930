/*
 * Callbacks that a ChatSocketClient fires for connection changes and incoming chat events. Each
 * one takes varargs Object, so implementations must cast the arguments themselves.
 */
package com.veltenia.player.bqlive.contract;

public interface SocketEventListener {

    /**
     * 主动连接成功
     */
    void onConnect(Object... args);

    /**
     * 断开连接
     */
    void onDisconnect(Object... args);

    /**
     * 连接错误
     */
    void onConnectError(Object... args);

    /**
     * 收到新消息
     */
    void onMessage(Object... args);

    /**
     * 刷新公告栏
     */
    void onNotice(Object... args);

    /**
     * 禁言消息
     */
    void onMute(Object... args);

    /**
     * 欢迎用户进入
     */
    void onUserJoin(Object... args);

    /**
     * 欢迎用户离开
     */
    void onUserLeave(Object... args);
}
