/*
 * Binds each followed anchor to a row with an online or offline status dot, avatar, nickname, fan
 * count and a fixed followed label whose taps reach the adapter's child-click listener.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.veltenia.player.bqlive.app.data.entry.user.AttentionBean;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class AttentionListAdapter extends BaseQuickAdapter<AttentionBean.ListBean, BaseViewHolder> {
    public AttentionListAdapter(@Nullable List<AttentionBean.ListBean> data) {
        super(R.layout.item_attention_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AttentionBean.ListBean item) {
            // Both branches set the dot explicitly, so a recycled row never keeps the previous
            // anchor's status.
            if (item.isIs_live()){
                helper.getView(R.id.img_anchor_status).setBackground(ArmsUtils.getDrawablebyResource(mContext,R.drawable.online_oval_status));
            }else {
                helper.getView(R.id.img_anchor_status).setBackground(ArmsUtils.getDrawablebyResource(mContext,R.drawable.not_online_oval_status));
            }
            // Glide shows the default head while loading and when the avatar fails to load.
            Glide.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into((ImageView) helper.getView(R.id.img_civ_attention));
            helper.setText(R.id.tv_attention_name,item.getNick_name());
            helper.setText(R.id.tv_attention_signature,"粉丝数："+  item.getFans());
             helper.setText(R.id.tv_is_attention,"已关注");
            // Registering the label's id lets a child-click listener set on the adapter handle the
            // follow button for this row.
            helper.addOnClickListener(new int[]{R.id.tv_is_attention});
    }


}
