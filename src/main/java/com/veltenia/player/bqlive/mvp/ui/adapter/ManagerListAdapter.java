/*
 * Fills each row of the room manager list from a ManagerBean.ListBean: a live status dot, the
 * avatar, the nickname, a fan count and a quit button. Clicks on the quit button go to the
 * adapter's child click listener. The row layout is always item_manager_list.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.veltenia.player.bqlive.app.data.entry.user.ManagerBean;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ManagerListAdapter extends BaseQuickAdapter<ManagerBean.ListBean, BaseViewHolder> {
    public ManagerListAdapter(@Nullable List<ManagerBean.ListBean> data) {
        super(R.layout.item_manager_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ManagerBean.ListBean item) {
        // The status dot uses the online drawable while the anchor is live and the offline one
        // otherwise.
        if (item.isIs_live()) {
            // Both branches set the background because rows are recycled; a row reused from a live
            // anchor must be reset to the offline dot.
            helper.getView(R.id.img_anchor_status).setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.online_oval_status));
        } else {
            helper.getView(R.id.img_anchor_status).setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.not_online_oval_status));
        }
        // While loading, and if the load fails, Glide shows the default head image.
        Glide.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into((ImageView) helper.getView(R.id.img_civ_manager));
        helper.setText(R.id.tv_manager_name, item.getNick_name());
        helper.setText(R.id.tv_manager_fans, "粉丝数：" + item.getFans());
        // Child click on this view quits managing the room (ManagerPresenter.onItemChildClick).
        helper.setText(R.id.tv_quit_manager, "取消房管");
        // addOnClickListener registers the view for the adapter's OnItemChildClickListener, which
        // then receives the row position.
        helper.addOnClickListener(R.id.tv_quit_manager);
    }
}
