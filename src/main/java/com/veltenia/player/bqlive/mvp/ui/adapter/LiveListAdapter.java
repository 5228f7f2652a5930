/*
 * Binds live rooms into cards with a cover image, anchor name, hot count, room name and status
 * label, and adjusts each card's margins by its position. The cover goes through the app
 * component's image loader, which is looked up from the context on the first bind and reused
 * afterwards.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<LiveItemBean, BaseViewHolder> {
    private AppComponent appComponent;

    public LiveListAdapter(int layoutResId, @Nullable List<LiveItemBean> data) {
        super(layoutResId, data);

    }

    /**
     * Loads url into the cover view with the default live image as both placeholder and error
     * picture.
     */
    private void loadCover(BaseViewHolder holder, String url) {
        ImageLoader imageLoader = appComponent.imageLoader();
        ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
        builder.placeholder(R.drawable.live_list_default);
        builder.errorPic(R.drawable.live_list_default);
        builder.imageView((ImageView) holder.getView(R.id.img_live_cover));
        builder.url(url);
        imageLoader.loadImage(mContext, builder.build());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveItemBean item) {
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        }
        // The page image is preferred, and an empty or null one falls back to the avatar.
        loadCover(helper, TextUtils.isEmpty(item.getPage_img()) ? item.getAvatar() : item.getPage_img());
        CardView cardView = helper.getView(R.id.cardview);
        int index = helper.getLayoutPosition();
        LinearLayout.LayoutParams cardViewParams= (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // Even positions get a wide left margin and odd positions a wide right one, and positions
        // 0 and 1 also get top margin 20, so position 3 ends with margins 8, 0, 30, 18.
        if (index%2==0){
            if (index==0){
                cardViewParams.setMargins(30,20,8,18);
            }else {
                cardViewParams.setMargins(30,0,8,18);
            }
        }else {
            if (index==1){
                cardViewParams.setMargins(8,20,30,18);
            }
            else {
                cardViewParams.setMargins(8,0,30,18);
            }
        }
        cardView.setLayoutParams(cardViewParams);

        helper.setText(R.id.tv_live_name, item.getNick_name());
        helper.setText(R.id.tv_live_num, String.valueOf(item.getHots()));
        helper.setText(R.id.tv_live_introduction, item.getRoom_name());
        // With setGone, true shows the label, so it is visible only when the play type equals "0",
        // and a null type hides it.
        if ("0".equals(item.getPlay_type())) {
            helper.setGone(R.id.tv_live_status, true);
        } else {
            helper.setGone(R.id.tv_live_status, false);
        }
    }
}
