// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (library not served; nothing is decoded or rendered): the player view with its state, its controls found by id in the layout, and the full-window copy.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Id of the full-window copy inside the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    protected Context mContext;
    protected int mCurrentState = -1;
    protected boolean mHadPlay;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected int mRotate;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    protected GSYRenderView mTextureView;
    protected ViewGroup mTextureViewContainer;
    protected View mStartButton;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mLockScreen;
    protected View mLoadingProgressBar;

    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected int mShrinkImageRes = -1;
    protected int mEnlargeImageRes = -1;

    /** For a full-window copy: the player it was made from. */
    protected GSYBaseVideoPlayer mSmallPlayer;

    private long mPositionBase;
    private long mPlayingSince;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    protected void init(Context context) {
        mContext = context;
        int layoutId = getLayoutId();
        // A zero id inflates nothing here and every control found below stays null; GSYVideoPlayer
        // always inflates getLayoutId() and binds its controls by its own id constants.
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        mTextureViewContainer = (ViewGroup) findViewByName("surface_container");
        mStartButton = findViewByName("start");
        mProgressBar = (SeekBar) findViewByName("progress");
        mFullscreenButton = (ImageView) findViewByName("fullscreen");
        mBackButton = (ImageView) findViewByName("back");
        mTitleTextView = (TextView) findViewByName("title");
        mLockScreen = (ImageView) findViewByName("lock_screen");
        mLoadingProgressBar = findViewByName("loading");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // The drop only reports onSeekComplete in this stub; GSYVideoPlayer first seeks
                // the media to progress × duration / 100.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                        onSeekComplete();
                    }
                }
            });
        }
        updateLockButton();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** A view of the layout by its id name, as the player's own layouts name them. */
    protected View findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mOriginUrl = url;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        mPositionBase = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath, String title) {
        // cacheWithPlay and cachePath are ignored in this stub; GSYVideoPlayer can cache the media
        // into that folder while it plays.
        return setUp(url, cacheWithPlay, title);
    }

    protected void setStateAndUi(int state) {
        if (state == CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PLAYING) {
            mPlayingSince = SystemClock.uptimeMillis();
        } else if (state != CURRENT_STATE_PLAYING && mCurrentState == CURRENT_STATE_PLAYING) {
            mPositionBase = getCurrentPositionWhenPlaying();
        }
        mCurrentState = state;
        if (mStartButton != null) {
            mStartButton.setSelected(state == CURRENT_STATE_PLAYING);
        }
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(state == CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
        }
    }

    /** Media ready: the callback hears onPrepared, then the player plays. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        addTextureView();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        mHadPlay = true;
    }

    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureView == null) {
            mTextureView = new GSYRenderView(getContext());
        }
        mTextureView.addView(mTextureViewContainer);
    }

    public void onSurfaceAvailable(Surface surface) {
    }

    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onSeekComplete() {
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().releaseMediaPlayer();
        } else if (mCurrentState != CURRENT_STATE_NORMAL) {
            onCompletion();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * seek is ignored in this stub; GSYVideoPlayer seeks back to the paused position when it is
     * true before playing on.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Start button: starts, pauses or resumes by the current state. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setSelected(mLockCurScreen);
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        }
    }

    public int getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            // Counted from the clock in this stub, where GSYVideoPlayer asks the media player:
            // with mPositionBase 2000 and mPlayingSince 10000, an uptime of 13500 gives 5500 ms;
            // the int cast wraps after about 24.8 days of position.
            return (int) (mPositionBase + SystemClock.uptimeMillis() - mPlayingSince);
        }
        return (int) mPositionBase;
    }

    /** A live stream has no length. */
    public int getDuration() {
        // Always 0 in this stub; GSYVideoPlayer returns the loaded media's length in milliseconds.
        return 0;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    /**
     * Ignored in this stub, as is setIsTouchWigetFull; GSYVideoPlayer turns its slide gestures for
     * seek, volume and brightness on or off with these.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        updateLockButton();
    }

    private void updateLockButton() {
        if (mLockScreen != null) {
            mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        }
    }

    /**
     * This flag and the next two are ignored in this stub; in GSYVideoPlayer they govern sensor
     * rotation, locked landscape and the full-screen animation.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        updateFullscreenImage();
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        updateFullscreenImage();
    }

    private void updateFullscreenImage() {
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (mFullscreenButton != null && res > 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static ViewGroup contentOf(Context context) {
        Activity activity = scanForActivity(context);
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /** The full-window copy shown in this player's activity, or null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup vp = contentOf(getContext());
        View full = vp == null ? null : vp.findViewById(FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /** The full-window copy while one is shown, else this player. */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : (GSYVideoPlayer) this;
    }

    /**
     * Makes a copy of this player (same class, built with its (Context, Boolean) constructor) that
     * fills the activity's content view, with this player's state.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored in this stub; GSYVideoPlayer hides the action bar
        // and the status bar by them.
        ViewGroup vp = contentOf(context);
        View old = vp.findViewById(FULLSCREEN_ID);
        if (old != null) {
            vp.removeView(old);
        }
        final GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (Exception e) {
            // This stub throws when the class lacks a public (Context, Boolean) constructor;
            // GSYVideoPlayer prints the error and returns null.
            throw new IllegalStateException("full-window player " + getClass().getName(), e);
        }
        full.setId(FULLSCREEN_ID);
        full.mSmallPlayer = this;
        vp.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(full);
        }
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backFromFull(full.getContext());
            }
        };
        if (full.mFullscreenButton != null) {
            full.mFullscreenButton.setOnClickListener(back);
        }
        if (full.mBackButton != null) {
            full.mBackButton.setOnClickListener(back);
        }
        if (full.mCurrentState == CURRENT_STATE_PLAYING || full.mCurrentState == CURRENT_STATE_PAUSE) {
            full.addTextureView();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Copies the media and settings of one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mRotate = from.mRotate;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.setUp(from.mOriginUrl, false, from.mTitle);
        to.mPositionBase = from.getCurrentPositionWhenPlaying();
        to.setStateAndUi(from.mCurrentState);
        to.updateLockButton();
        to.updateFullscreenImage();
    }

    /** Back from a full-window copy to the player it came from. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
            if (GSYVideoManager.instance().listener() == gsyVideoPlayer) {
                GSYVideoManager.instance().setListener(this);
            }
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /** Removes the full-window copy of the context's activity; false when there is none. */
    public static boolean backFromFull(Context context) {
        ViewGroup vp = contentOf(context);
        View full = vp == null ? null : vp.findViewById(FULLSCREEN_ID);
        if (!(full instanceof GSYVideoPlayer)) {
            return false;
        }
        GSYVideoPlayer fullPlayer = (GSYVideoPlayer) full;
        if (fullPlayer.mSmallPlayer != null) {
            fullPlayer.mSmallPlayer.resolveNormalVideoShow(full, vp, fullPlayer);
        } else {
            vp.removeView(full);
        }
        return true;
    }

    /** Landscape opens the full-window copy, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (getFullWindowPlayer() != null) {
                backFromFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }
}
