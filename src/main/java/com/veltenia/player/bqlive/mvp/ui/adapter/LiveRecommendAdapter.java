/*
 * Binds RecommendData items to a sectioned list. Header items fill only the header text. Room
 * items fill a cover image, streamer name, heat count, room title and a status badge.
 * BaseSectionQuickAdapter decides for each item which of the two layouts to use and whether to
 * call convertHead or convert.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.app.data.entry.home.RecommendData;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Recommend page list: a section header ("热门", "推荐") followed by its live rooms.
 */
public class LiveRecommendAdapter extends BaseSectionQuickAdapter<RecommendData, BaseViewHolder> {

    /**
     * layoutResId is the room row layout and sectionHeadResId the header layout; data may be null.
     */
    public LiveRecommendAdapter(int layoutResId, int sectionHeadResId, @Nullable List<RecommendData> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RecommendData item) {
        // Header rows carry only the header string; item.t is not read here.
        helper.setText(R.id.tv_recommend_head, item.header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecommendData item) {
        LiveItemBean bean = item.t;
        // A row whose item carries no room is left unbound, so a recycled row keeps whatever the
        // previous item put in it.
        if (bean == null) return;
        // The cover falls back to the avatar when the page image is null or empty.
        Glide.with(mContext)
                .load(TextUtils.isEmpty(bean.getPage_img()) ? bean.getAvatar() : bean.getPage_img())
                .placeholder(R.drawable.live_list_default)
                .error(R.drawable.live_list_default)
                .into((ImageView) helper.getView(R.id.img_live_cover));
        helper.setText(R.id.tv_live_name, bean.getNick_name());
        // String.valueOf turns the heat value into text before it is set.
        helper.setText(R.id.tv_live_num, String.valueOf(bean.getHots()));
        helper.setText(R.id.tv_live_introduction, bean.getRoom_name());
        // Same badge rule as LiveListAdapter: shown only for play type "0".
        helper.setGone(R.id.tv_live_status, "0".equals(bean.getPlay_type()));
    }
}
