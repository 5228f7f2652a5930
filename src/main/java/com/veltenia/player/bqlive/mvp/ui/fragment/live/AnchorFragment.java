/*
 * Shows a live anchor's profile (avatar, nickname, signature, room id, follower count) above a
 * two-column grid of live items. initData builds the grid adapter around the liveItems list, so it
 * must run before setLiveItems. setLiveItems then refills that same list in place and notifies the
 * adapter. showAnchor fills the profile views and records the follower count. setFollowersNum can
 * later overwrite the displayed count without touching that recorded value.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.live;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;
import com.veltenia.player.bqlive.mvp.ui.adapter.LiveListAdapter;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AnchorFragment extends BaseSupportFragment {

    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.tv_avatar_name)
    TextView tvAvatarName;
    @BindView(R.id.tv_avatar_description)
    TextView tvAvatarDescription;
    @BindView(R.id.tv_avatar_room_num)
    TextView tvAvatarRoomNum;
    @BindView(R.id.tv_followers_num)
    TextView tvFollowersNum;
    @BindView(R.id.rv_avatar_recommend)
    RecyclerView rvAvatarRecommend;

    /**
     * The adapter is built around this exact list instance, so updates must mutate it in place;
     * assigning a new list here would leave the grid showing the old one.
     */
    List<LiveItemBean> liveItems = new ArrayList<>();
    private LiveListAdapter adapter;
    /**
     * Holds the count last passed to showAnchor; setFollowersNum changes only the label, not this
     * field.
     */
    private int fans;

    public static AnchorFragment newInstance() {
        AnchorFragment fragment = new AnchorFragment();
        // The Bundle is empty, so the fragment reads nothing from its arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_avatar_layout, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new LiveListAdapter(R.layout.item_live_list_layout, liveItems);
        // Span count 2 lays the recommended items out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        rvAvatarRecommend.setLayoutManager(gridLayoutManager);
        rvAvatarRecommend.setAdapter(adapter);
        adapter.setOnItemClickListener(new AnchorItemClickListener(this));
    }

    public void showAnchor(LiveDetailsBean.AnchorBean anchor) {
        // A null anchor leaves whatever profile was shown before in place.
        if (anchor == null) {
            return;
        }
        // The avatar is cropped to a circle, and the default head drawable covers both the loading
        // state and a failed load.
        Glide.with(activity)
                .load(anchor.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(profileImage);
        tvAvatarName.setText(anchor.getNick_name());
        tvAvatarDescription.setText(anchor.getSignature());
        tvAvatarRoomNum.setText("房间号：" + anchor.getId());
        fans = anchor.getFans();
        tvFollowersNum.setText("关注：" + fans);
    }

    /**
     * Clears first, so a null argument would make addAll throw after the old items are already
     * gone; the adapter must exist, which needs initData to have run.
     */
    public void setLiveItems(List<LiveItemBean> liveItemList) {
        liveItems.clear();
        liveItems.addAll(liveItemList);
        adapter.notifyDataSetChanged();
    }


    public void setFollowersNum(int followers) {
        // The label is null before binding and after unbind, and the call is then skipped instead
        // of failing.
        if (tvFollowersNum != null) {
            tvFollowersNum.setText("关注：" + followers);
        }
    }
}
