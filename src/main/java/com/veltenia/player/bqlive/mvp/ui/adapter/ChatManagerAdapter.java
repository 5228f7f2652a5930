/*
 * Lists the administrator operations as text rows, with a divider under every row except the last.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.veltenia.player.bqlive.app.data.entry.chat.AdministratorBean;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatManagerAdapter extends BaseQuickAdapter<AdministratorBean, BaseViewHolder> {

    public ChatManagerAdapter(@Nullable List<AdministratorBean> data) {
        super(R.layout.item_chat_manager, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdministratorBean item) {
        TextView tvText = helper.getView(R.id.tv_takephoto_bsd);
        tvText.setText(item.getOperateName());
        // The last row is found from the data size, so with three items only position 2 hides
        // view_chat_line, because setGone with false makes the view gone.
        int lastPosition = getData().size() - 1;
        if (helper.getAdapterPosition() == lastPosition) {
            helper.setGone(R.id.view_chat_line, false);
        } else {
            helper.setGone(R.id.view_chat_line, true);
        }
    }
}
