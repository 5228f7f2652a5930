/*
 * Chat-room view callbacks: messages arrive as a bare list, while the manager, mute-status and
 * action results keep the LiveBaseBean wrapper.
 */
package com.veltenia.player.bqlive.contract;

import android.app.Activity;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.chat.AdministratorBean;
import com.veltenia.player.bqlive.app.data.entry.chat.ChatMessage;
import com.veltenia.player.bqlive.app.data.entry.chat.MutedStatusBean;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * <pre>
 *     desc   : 聊天室模块视图层
 * </pre>
 */
public interface ChatView extends IView {

    Activity getHostActivity();

    void showMessages(List<ChatMessage> messages);

    void showManagerResult(LiveBaseBean<Object> data);

    void showMutedStatus(LiveBaseBean<MutedStatusBean> data);

    void showActionResult(LiveBaseBean<Object> data);

    /**
     * Gets the user id together with an unwrapped AdministratorBean.
     */
    void showAdministrator(String userId, AdministratorBean data);

}
