package com.veltenia.player.bqlive.mvp.ui.fragment.live;

import android.view.View;

import c.a.a.a.b.a_2;

import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.chat.socket.SocketChatManager;
import com.chad.library.a.a.g_2;

class AnchorItemClickListener implements g_2.c_2 {
    AnchorItemClickListener(AnchorFragment anchorFragment) {
        this.fragment = anchorFragment;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        // Opens "/app/live" with the clicked item's user id as "aid", then drops the chat socket
        // and closes this activity. position must index fragment.liveItems.
        a_2.b().a("/app/live").withString("aid", ((LiveItemBean) fragment.liveItems.get(position)).getUser_id()).navigation();
        SocketChatManager.getInstance().disconnect();
        fragment.activity.finish();
    }

    final AnchorFragment fragment;
}
