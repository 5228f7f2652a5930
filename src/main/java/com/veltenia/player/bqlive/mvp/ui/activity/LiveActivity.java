/*
 * Runs a live room screen: a video player on top and two tabs below, a chat fragment in slot 0 and
 * an anchor fragment in slot 1. initData creates the fragments, shows the loading tip, binds the
 * tab indicator and asks the presenter for room details by liveId. showLiveDetails then enters the
 * chat room, loads chat history, restarts the player on the stream URL and fills the anchor panel.
 * applyOrientation switches between portrait and landscape layouts, called from initVideo and
 * onConfigurationChanged. Event-bus subscribers handle login (follow and reload), danmaku and gift
 * events, and the attended, paused and fullScreen flags are shared across these paths.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.base.MySupportActivity;
import com.veltenia.player.bqlive.app.holder.ItemHolder;
import com.veltenia.player.bqlive.app.holder.ListHolder;
import com.veltenia.player.bqlive.app.holder.ViewState;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.live.LiveDetailsBean;
import com.veltenia.player.bqlive.app.file.ImageLoader;
import com.veltenia.player.bqlive.contract.LiveDetailsView;
import com.veltenia.player.bqlive.chat.socket.SocketChatManager;
import com.veltenia.player.bqlive.dialog.gift.SvgaGiftDialog;
import com.veltenia.player.bqlive.di.component.DaggerLiveComponent;
import com.veltenia.player.bqlive.di.LiveModule;
import com.veltenia.player.bqlive.mvp.presenter.LivePresenter;
import com.veltenia.player.bqlive.mvp.ui.fragment.live.AnchorFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.live.ChatFragment;
import com.veltenia.player.bqlive.mvp.ui.widget.player.BQPlayer;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import me.jessyan.autosize.AutoSizeConfig;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/app/live")
public class LiveActivity extends MySupportActivity<LivePresenter> implements LiveDetailsView {

    /**
     * Passed to the presenter's bindIndicator together with the live_tab_list names to drive the
     * tab switching.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator mTabLayout;
    /**
     * 关注按钮
     */
    @BindView(R.id.btn_live_attention)
    Button mBtnLiveAttention;
    @BindView(R.id.rl_video_tip)
    RelativeLayout mRlVideoTip;

    @BindView(R.id.img_loading_bg)
    ImageView imgLoadingBg;

    @BindView(R.id.img_anim)
    ImageView mImgAnim;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.video_view)
    BQPlayer mVideoView;
    @BindView(R.id.layout_live_bottom)
    LinearLayout llayoutBottom;
    /**
     * Slot 0 must hold the ChatFragment and slot 1 the AnchorFragment, since many methods cast
     * these slots to those exact types; initData fills them in that order.
     */
    BaseSupportFragment[] fragments = new BaseSupportFragment[2];

    /**
     * 播放地址
     */
    private String flvUrl = "";
    /**
     * 直播间id
     */
    @Autowired(name = "aid")
    public String liveId;

    /**
     * Stays null until a details response with live_info arrives, so the first showLoadingTip call
     * in initData loads a null image into the loading background.
     */
    private String pageImg;
    OrientationUtils orientationUtils;
    /**
     * Read by onConfigurationChanged to decide whether the player itself is reconfigured, and by
     * onDestroy to decide whether mVideoView is cleared.
     */
    boolean fullScreen;
    /**
     * Set to true as the last step of onDestroy.
     */
    boolean destroyed;
    AnimationDrawable loadingAnim;
    /**
     * Updated after super.onPause and super.onResume; while true, rotation changes the layout but
     * not the player.
     */
    private boolean paused;
    private String roomName;
    /**
     * Passed as the cache flag to mVideoView.setUp in showLiveDetails; nothing in this class sets
     * it to true.
     */
    private boolean cache = false;
    /**
     * Follow state, taken from is_attention in each details response that has live_info and set to
     * true by showAttention; it drives updateAttentionButton and stops the login event from
     * following twice.
     */
    private boolean attended;
    /**
     * The live id returned by the server, used to enter the chat room; follow and reload requests
     * use the routed liveId instead.
     */
    private String currentLiveId;
    /**
     * anchorHots and anchorNickName are cached from the anchor data so applyOrientation can push
     * them again into whichever player is current after a rotation.
     */
    private String anchorHots;
    private String anchorNickName;
    @BindView(R.id.status_bar_view)
    View statusView;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player is reconfigured only in full screen and while not paused, but the layout
        // switch below runs for every configuration change.
        super.onConfigurationChanged(newConfig);
        if (fullScreen && !paused) {
            mVideoView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
        // The layout follows the new orientation even when the player step above is skipped.
        applyOrientation(newConfig.orientation);
    }

    private void applyOrientation(int orientation) {
        // Only the portrait and landscape values change anything; any other orientation value
        // leaves the layout as it is. Both branches go through getCurrentPlayer(), which may be
        // the full-window player rather than mVideoView.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            llayoutBottom.setVisibility(View.VISIBLE);
            AutoSizeConfig.getInstance().setVertical(true);
            ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init();
            statusView.setVisibility(View.VISIBLE);
            ((BQPlayer) getCurrentPlayer()).setFullData(anchorHots,anchorNickName);
            ((BQPlayer) getCurrentPlayer()).getRlayoutChatInput().setVisibility(View.GONE);
            ((BQPlayer) getCurrentPlayer()).getImgLandscapeGift().setVisibility(View.GONE);
            // ADJUST_RESIZE lets the window shrink when the keyboard opens, and STATE_VISIBLE asks
            // for the keyboard to be shown when the window gains focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides the status bar, the bottom tab area and the status view, and shows
            // the player's chat input only to logged-in users.
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            AutoSizeConfig.getInstance().setVertical(false);
            llayoutBottom.setVisibility(View.GONE);
            statusView.setVisibility(View.GONE);
            ((BQPlayer) getCurrentPlayer()).setFullData(anchorHots,anchorNickName);
            if (UserSession.getInstance().loggedIn) {
                ((BQPlayer) getCurrentPlayer()).getRlayoutChatInput().setVisibility(View.VISIBLE);
            } else {
                ((BQPlayer) getCurrentPlayer()).getRlayoutChatInput().setVisibility(View.GONE);
            }
            ((BQPlayer) getCurrentPlayer()).getImgLandscapeGift().setVisibility(View.GONE);
            ((BQPlayer) getCurrentPlayer()).setOnSendListener(message -> {
                // Without user info the typed message is dropped; otherwise it goes through the
                // chat fragment using the chat token that showLiveDetails stored on the user.
                if (UserSession.getInstance().getUserInfo() != null) {
                    String token = UserSession.getInstance().getUserInfo().getChat_token();
                    ((ChatFragment) fragments[0]).sendMessage(token, message);
                }
            });
            // In landscape the window is neither resized nor panned when the keyboard appears.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        }
    }

    @OnClick(R.id.btn_live_attention)
    public void onAttentionLick() {
        // A logged-out click opens the login route; after login the LOGIN_TAG event reaches
        // attentionEvent, which then sends the follow if the room is not already followed.
        if (UserSession.getInstance().loggedIn)
            mPresenter.followLive(liveId, true);
        else {
            ARouter.getInstance().build("/app/user").withString("fragmentType", "LoginFragment").navigation();
        }
    }

    private void updateAttentionButton() {
        // Once followed, the button is disabled and greyed out with the followed label.
        // Unfollowing is not offered here, so only a details response with is_attention false
        // turns it back on.
        if (attended) {
            mBtnLiveAttention.setEnabled(false);
            mBtnLiveAttention.setClickable(false);
            mBtnLiveAttention.setText("已关注");
            mBtnLiveAttention.setBackground(ArmsUtils.getDrawablebyResource(this, R.color.color_dfdfdf));
            mBtnLiveAttention.setTextColor(ArmsUtils.getColor(this, R.color.color_999999));
        } else {
            mBtnLiveAttention.setEnabled(true);
            mBtnLiveAttention.setClickable(true);
            mBtnLiveAttention.setText("+关注");
            mBtnLiveAttention.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.btn_main_bg));
            mBtnLiveAttention.setTextColor(ArmsUtils.getColor(this, R.color.white));
        }
    }

    private GSYVideoPlayer getCurrentPlayer() {
        // Prefers the full-window player when one exists. If mVideoView is null it returns null,
        // which refreshDanMu checks for.
        if (this.mVideoView != null && this.mVideoView.getFullWindowPlayer() != null) {
            return this.mVideoView.getFullWindowPlayer();
        }
        return this.mVideoView;
    }

    private void initVideo() {
        // Called from initData before any details arrive, so the player is first set up with the
        // empty flvUrl; showLiveDetails later releases it and sets it up again with the real
        // stream.
        mVideoView.setUp(flvUrl, true, null, "星辰TV");
        showTitleBar();
        // OrientationUtils is created but disabled, so device rotation does not turn the small
        // player.
        orientationUtils = new OrientationUtils(this, mVideoView);
        //普通小屏幕状态下不使用
        orientationUtils.setEnable(false);
        //应用竖屏布局
        applyOrientation(Configuration.ORIENTATION_PORTRAIT);
        if (mVideoView.getBackButton() != null) {
            mVideoView.getBackButton().setOnClickListener(new LiveBackClickListener(this));
        }
        //是否可以滑动调整
        mVideoView.setIsTouchWiget(true);
        //关闭自动旋转
        mVideoView.setRotateViewAuto(false);
        // Together with setRotateViewAuto(false), this keeps the player from locking or rotating
        // to landscape by itself.
        mVideoView.setLockLand(false);
        //设置切换全屏动画
        mVideoView.setShowFullAnimation(false);
        //是否需要全屏锁定屏幕功能
        mVideoView.setNeedLockFull(true);
        //全屏后是否可以滑动调整
        mVideoView.setIsTouchWigetFull(false);

        //监听视频
        mVideoView.setVideoAllCallBack(new LiveVideoListener(this));

        //全屏按钮点击监听
        mVideoView.getFullscreenButton().setOnClickListener(new LiveFullscreenClickListener(this));

        // Full-screen lock clicks, the fullscreen button and player events each go to listener
        // objects that hold this activity.
        mVideoView.setLockClickListener(new LiveLockStateListener(this));
    }

    private void showTitleBar() {
        // Makes the player's title text and back button visible.
        mVideoView.getTitleTextView().setVisibility(View.VISIBLE);
        mVideoView.getBackButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        LiveDetailsView.super.hideLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarView(statusView).init();
        loadingAnim = (AnimationDrawable) mImgAnim.getDrawable();
        String[] tabNames = ArmsUtils.getStringArray(this, R.array.live_tab_list);

        fragments[0] = ChatFragment.newInstance();
        fragments[1] = AnchorFragment.newInstance();
        loadMultiRootFragment(R.id.layout_container, 0, fragments);
        showLoadingTip();
        mPresenter.bindIndicator(mTabLayout, tabNames);
        // With no aid the details are never requested and a snackbar shows the value, e.g. "aid =
        // null" when the extra was absent.
        if (!TextUtils.isEmpty(liveId)) {
            // The third argument is false here and true in the login-triggered reload in
            // upDataLiveUserInfo.
            mPresenter.loadLiveDetails(liveId, true, false);
        } else {
            showMessage("aid = " + liveId);
        }
        // A shrink resource of 0 is passed; full screen uses the ic_portrait_fullscreen icon.
        mVideoView.setShrinkImageRes(0);
        mVideoView.setEnlargeImageRes(R.drawable.ic_portrait_fullscreen);
        initVideo();
    }

    @Override
    public void showLiveDetails(LiveBaseBean<LiveDetailsBean> bean, boolean isRefresh) {
        // Any exception thrown while applying the response is caught and passed to Timber.e, so
        // one bad field does not crash the screen.
        try {
            // The black-list flag is checked first. A blacklisted user gets only the dialog: no
            // chat room, no stream and no anchor data are applied. A response with null data
            // throws here and the outer catch logs it.
            if (bean.getData().isIs_black()) {
                showBlackListDialog();
                return;
            }
            // The chat room is entered only when both live_id and socket_domain are non-empty. An
            // IllegalStateException from enterRoom is logged and the rest of the response is still
            // applied.
            if ((bean.getData() != null && !TextUtils.isEmpty(bean.getData().getLive_id()) && !TextUtils.isEmpty(bean.getData().getSocket_domain()))) {
                try {
                    String url = bean.getData().getSocket_domain();
                    currentLiveId = bean.getData().getLive_id();
                    ((ChatFragment) fragments[0]).enterRoom(currentLiveId, url);
                } catch (IllegalStateException e) {
                    timber.log.Timber.e(e);
                }
            }
            if ((bean.getData() != null && !TextUtils.isEmpty(bean.getData().getChat_token()) && UserSession.getInstance().getUserInfo() != null)) {
                // The stored chat token is what the landscape send listener reads when sending
                // messages.
                UserSession.getInstance().getUserInfo().setChat_token(bean.getData().getChat_token());
            }
            // Chat history is loaded whenever live_id is present, even if the socket domain was
            // missing and no room was entered.
            if ((bean.getData() != null && !TextUtils.isEmpty(bean.getData().getLive_id()))) {
                ((ChatFragment) fragments[0]).loadChatHistory(bean.getData().getLive_id());
            }
            // Follow state and the cover image are only refreshed when live_info is present.
            if (bean.getData().getLive_info() != null) {
                pageImg = bean.getData().getLive_info().getPage_img();
                attended = bean.getData().isIs_attention();
                updateAttentionButton();
                // The stream is restarted only when flv_url is non-empty and isRefresh is false.
                // It is released, set up on the new URL with the room name as title, and started
                // 300 ms later through a posted runnable.
                if (!TextUtils.isEmpty(bean.getData().getLive_info().getFlv_url()) && !isRefresh && mVideoView != null) {
                    showLoadingTip();
                    mVideoView.release();
                    flvUrl = bean.getData().getLive_info().getFlv_url();
                    roomName = bean.getData().getLive_info().getRoom_name();
                    mVideoView.setUp(flvUrl, cache, roomName);
                    mVideoView.postDelayed(() -> mVideoView.startPlayLogic(), 300);
                }
            }
            // Anchor data goes to three places: the current player's overlay, the chat fragment's
            // room state (muted list, anchor id and the user's roles), and the anchor fragment
            // with its recommendation list.
            if (bean.getData().getAnchor() != null) {
                anchorHots = bean.getData().getAnchor().getHots();
                anchorNickName = bean.getData().getAnchor().getNick_name();
                ((BQPlayer) getCurrentPlayer()).setFullData(anchorHots,anchorNickName);
                ((ChatFragment) fragments[0]).setRoomState(bean.getData().getMuted_list(), bean.getData().getAnchor().getId(), bean.getData().isIs_super(), bean.getData().isIs_manager(), bean.getData().isIs_muted(),bean.getData().isIs_myself());
                ((AnchorFragment) fragments[1]).showAnchor(bean.getData().getAnchor());
                ((AnchorFragment) fragments[1]).setLiveItems(bean.getData().getRecommend_list());

            }

        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    private void showBlackListDialog() {
        // Confirm finishes the activity. The cancel text is cleared after showing, and the key
        // listener consumes every key, including back, so the dialog cannot be dismissed that way.
        final SweetAlertDialog dialog = new SweetAlertDialog(this);
        dialog.setTitleText(ArmsUtils.getString(this, R.string.alert_title))
                .setContentText(ArmsUtils.getString(this, R.string.black_alter))
                .setCancelText(ArmsUtils.getString(this, R.string.alert_cancel))
                .setConfirmText(ArmsUtils.getString(this, R.string.alert_confirm))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                }).show();
        dialog.setCancelText("");
        dialog.setOnKeyListener((dialog1, keyCode, event) -> true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before the Dagger injection so liveId is filled from the intent before initData
        // uses it.
        ARouter.getInstance().inject(this);
        DaggerLiveComponent.DaggerLiveComponentBuilder builder = DaggerLiveComponent.builder();
        builder.appComponent(appComponent);
        builder.liveModule(new LiveModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void replaceFragment(me.yokeyword.fragmentation.ISupportFragment fragment, me.yokeyword.fragmentation.ISupportFragment otherFragment) {

        super.replaceFragment(fragment, otherFragment);
    }

    @Subscriber(tag = "LOGIN_TAG")
    public void attentionEvent(ListHolder listHolder) {
        if (!attended && UserSession.getInstance().loggedIn) {
            mPresenter.followLive(liveId, true);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live;
    }

    @Override
    public void showLoading() {
        LiveDetailsView.super.showLoading();
    }

    /**
     * Back first returns the player to portrait. If backFromWindowFull(this) returns true, handling
     * stops there. Otherwise the chat socket is disconnected before super.onBackPressedSupport().
     */
    @Override
    public void onBackPressedSupport() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        SocketChatManager.getInstance().disconnect();
        super.onBackPressedSupport();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void showAttention(LiveBaseBean<AttentionLiveBean> bean) {
        attended = true;
        updateAttentionButton();
        ((AnchorFragment) fragments[1]).setFollowersNum(bean.getData().getFans());
    }

    @Override
    protected void onDestroy() {
        // Leaving the room releases whichever player is showing, before its views are unbound.
        getCurrentPlayer().release();
        super.onDestroy();
        // The mVideoView field is only cleared here when fullScreen is set.
        if (fullScreen) {
            mVideoView = null;
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        destroyed = true;
    }

    //刷新弹幕
    @Subscriber(tag = "DANMU_MSG_TAG")
    public void refreshDanMu(ViewState viewState) {
        // No danmaku is added while isDanmakuClosed() returns true. Only a count of exactly 1 adds
        // an item.
        if ((getCurrentPlayer() != null && ((BQPlayer) getCurrentPlayer()).isDanmakuClosed())) {
            return;
        }
        if (getCurrentPlayer() != null && viewState != null) {
            if (viewState.getCount() == 1) {
                ((BQPlayer) getCurrentPlayer()).addDanmaku(1, viewState.isEnabled(), viewState.getLabel());
            }
        }
    }

    @Subscriber(tag = "SHOW_SVGA_GIFT", mode = ThreadMode.MAIN)
    public void showSVGAGift(ItemHolder itemHolder) {
        new SvgaGiftDialog().show(getSupportFragmentManager(), SvgaGiftDialog.class.getSimpleName());
    }

    @Subscriber(tag = "LOGIN_TAG", mode = ThreadMode.MAIN)
    public void upDataLiveUserInfo(ListHolder listHolder) {
        if (!TextUtils.isEmpty(liveId)) {
            SocketChatManager.getInstance().disconnect();
            mPresenter.loadLiveDetails(liveId, true, true);
        } else {
            showMessage("aid = " + liveId);
        }
    }

    @Override
    protected void onPause() {
        // The player pauses before the activity does, and the paused flag is set only after
        // super.onPause returns.
        getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        // Resumes whichever player is current, then clears the paused flag.
        getCurrentPlayer().onVideoResume();
        super.onResume();
        paused = false;
    }

    private void showLoadingTip() {
        // Shows the tip with the page image as background, starts the loading animation and hides
        // the cover. loadingAnim must already be assigned, which initData does first.
        mRlVideoTip.setVisibility(View.VISIBLE);
        imgLoadingBg.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(imgLoadingBg, pageImg);
        loadingAnim.start();
        mIvCover.setVisibility(View.GONE);
    }
}
