/*
 * Handles a tap on an item in AnchorFragment's list by opening the live route for that item's
 * user, then leaving the current screen.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.live;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.veltenia.player.bqlive.chat.socket.SocketChatManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

class AnchorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    AnchorItemClickListener(AnchorFragment anchorFragment) {
        this.fragment = anchorFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes fragment.liveItems directly; navigation starts before the chat
        // socket disconnects and the host activity finishes.
        ARouter.getInstance().build("/app/live").withString("aid", fragment.liveItems.get(position).getUser_id()).navigation();
        SocketChatManager.getInstance().disconnect();
        fragment.activity.finish();
    }

    final AnchorFragment fragment;
}
