/*
 * Extends the GSY standard video player with a scrolling danmaku overlay, a show/hide toggle, a
 * chat input whose text goes to an OnSendListener, and two text labels. The overlay is configured
 * in init but is prepared only once a danmaku file is set, because getParser returns null until
 * then. The prepared callback starts the overlay, applies any pending seek held in
 * mDanmakuStartSeekPosition, and shows or hides it from mDanmakuClosed. Lifecycle overrides pause,
 * resume, seek and release the overlay along with playback. Entering fullscreen hands the
 * position, flag and file to the new player; leaving takes the flag, texts and position back and
 * releases the fullscreen overlay.
 */
package com.veltenia.player.bqlive.mvp.ui.widget.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltenia.player.bqlive.mvp.ui.adapter.DanmakuImageSpanRenderer;
import com.veltenia.tv.player.app.R;
import com.jess.arms.utils.ArmsUtils;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.io.File;
import java.util.HashMap;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.ui.widget.DanmakuView;

public class BQPlayer extends StandardGSYVideoPlayer {

    private IDanmakuView mDanmakuView;

    private ImageView mToogleDanmaku;

    private TextView tvWatchPerson;
    private TextView tvAnchorName;

    private ImageView imgLandscapeGift;

    // 输入框布局
    private RelativeLayout rlayoutChatInput;
    private EditText etDanmu;
    private Button btnSend;

    // 是否关闭弹幕
    private boolean mDanmakuClosed;

    // 弹幕资源文件
    private File mDumakuFile;

    // 弹幕解析器
    private BaseDanmakuParser mParser;

    // 弹幕上下文
    private DanmakuContext mDanmakuContext;


    /**
     * Receives the trimmed, non-empty text from etDanmu when the send button is clicked.
     */
    private OnSendListener onSendListener;

    @Override
    public int getLayoutId() {
        return R.layout.widget_bq_player;
    }


    /**
     * -1 means no pending seek. It is set when a seek happens while isPrepared() on the danmaku view is
     * false, and the prepared callback uses it once.
     */
    private long mDanmakuStartSeekPosition = -1;

    public BQPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BQPlayer(Context context) {
        super(context);
    }

    public BQPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call builds a new parser whose parse() returns a fresh Danmakus.
     */
    public static BaseDanmakuParser getDefaultDanmakuParser() {
        return new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    @Override
    protected void init(Context context) {
        // super.init inflates the layout from getLayoutId, so the view lookups below must come
        // after it.
        super.init(context);

        mDanmakuView = (DanmakuView) findViewById(R.id.danmaku_view);

        mToogleDanmaku = (ImageView) findViewById(R.id.img_danmu_switch);
        tvWatchPerson = (TextView) findViewById(R.id.tv_watch_person);

        tvAnchorName = (TextView) findViewById(R.id.tv_anchor_name);
        rlayoutChatInput = (RelativeLayout) findViewById(R.id.rlayout_chat_input);
        imgLandscapeGift = (ImageView) findViewById(R.id.img_landscape_gift);
        etDanmu = (EditText) findViewById(R.id.et_danmu);
        btnSend = (Button) findViewById(R.id.tv_send);
        // Runs after the lookups because it uses both mToogleDanmaku and mDanmakuView.
        initDanmaku();

        // Both clicks go to onClick below, which calls super.onClick first so the base player's
        // own buttons keep working.
        mToogleDanmaku.setOnClickListener(this);
        btnSend.setOnClickListener(this);
    }


    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        // The state is read after super has acted, so PLAYING means playback has just started or
        // resumed and the overlay follows it.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            danmakuOnResume();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            danmakuOnPause();
        }
    }

    @Override
    public void onVideoResume(boolean isResuming) {
        super.onVideoResume(isResuming);
        danmakuOnResume();
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        danmakuOnPause();
    }

    @Override
    public void onCompletion() {
        // When playback ends, this player's danmaku view is released.
        releaseDanmaku(this);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The overlay is prepared only after the base player reports the video is prepared.
        onPrepareDanmaku(this);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        BQPlayer player = (BQPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        // Stored as a pending seek because the new player's view is not prepared yet; its prepared
        // callback consumes the value once.
        player.setDanmakuStartSeekPosition(getCurrentPositionWhenPlaying());
        player.setDanmakuClosed(isDanmakuClosed());
        // getParser on the fullscreen player returns a parser only if its mDumakuFile was copied
        // across in cloneParams.
        onPrepareDanmaku(player);
        return player;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            // Back from fullscreen: take the show flag and the texts from the fullscreen player.
            BQPlayer bqPlayer = (BQPlayer) gsyVideoPlayer;
            setDanmakuClosed(bqPlayer.isDanmakuClosed());
            tvWatchPerson.setText(bqPlayer.tvWatchPerson.getText());
            tvAnchorName.setText(bqPlayer.tvAnchorName.getText());
            // If that player's view is absent or isPrepared() is false, nothing is seeked or released.
            if (bqPlayer.getDanmakuView() == null || !bqPlayer.getDanmakuView().isPrepared()) {
                return;
            }
            // The position is read from the fullscreen player before its overlay is released, and
            // resolveDanmakuSeek acts only if this player's own view is prepared.
            resolveDanmakuSeek(this, bqPlayer.getCurrentPositionWhenPlaying());
            resolveDanmakuShow();
            releaseDanmaku(bqPlayer);
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // Progress is a percentage of duration. Example: progress 25 with a duration of 200000 ms
        // gives 25 * 200000 / 100 = 50000 ms. Before the first play (mHadPlay false), neither
        // branch runs.
        int time = mProgressBar.getProgress() * getDuration() / 100;
        // When isPrepared() is false the time is stored instead and applied by the prepared callback.
        if (mHadPlay && getDanmakuView() != null && getDanmakuView().isPrepared()) {
            resolveDanmakuSeek(this, time);
        } else if (mHadPlay && getDanmakuView() != null && !getDanmakuView().isPrepared()) {
            setDanmakuStartSeekPosition(time);
        }
    }

    /**
     * =====================================弹幕功能=====================================
     **/
    private void initDanmaku() {
        // bringToFront reorders the toggle within its parent so it draws above the overlay; the
        // parent's relayout and the redraw make the new order take effect.
        mToogleDanmaku.bringToFront();
        mToogleDanmaku.getParent().requestLayout();
        mToogleDanmaku.invalidate();

        //设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>(10);
        // Only the right-to-left scrolling type gets a line limit (5); types without an entry are
        // not limited by this map.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5);

        /**
         * 设置是否禁止重叠
         */
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>(16);
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(5, true);

        // The renderer is given the overlay view and is passed with SpannedCacheStuffer, so
        // spanned text is drawn through it.
        DanmakuImageSpanRenderer spanRenderer = new DanmakuImageSpanRenderer(mDanmakuView);
        // Each setter returns the context, so all settings land on the one mDanmakuContext that
        // onPrepareDanmaku later passes to prepare.
        mDanmakuContext = DanmakuContext.create();
        mDanmakuContext.setDanmakuStyle(2,
                new float[]{3})
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new SpannedCacheStuffer(), spanRenderer)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        if (mDanmakuView != null) {
            // While no file is set, mParser stays null here; getParser creates it on first use
            // after setDanmaKuStream.
            if (mDumakuFile != null) {
                mParser = getDefaultDanmakuParser();//初始化弹幕
            }

            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    if (getDanmakuView() != null) {
                        getDanmakuView().start();
                        // The pending position is reset to -1 before seeking, so a later prepare
                        // does not repeat it. Example: entering fullscreen at 42000 ms stores
                        // 42000; prepared() seeks there and clears the value.
                        if (getDanmakuStartSeekPosition() != -1) {
                            long s = getDanmakuStartSeekPosition();
                            setDanmakuStartSeekPosition(-1);
                            resolveDanmakuSeek(BQPlayer.this, s);
                        }
                        // Runs on every prepare, so the stored mDanmakuClosed decides visibility
                        // right after start.
                        resolveDanmakuShow();
                    }

                }

                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void drawingFinished() {

                }
            });
            // Turns on the danmaku library's drawing cache for this view.
            mDanmakuView.enableDanmakuDrawingCache(true);
        }
    }

    private void onPrepareDanmaku(BQPlayer gsyVideoPlayer) {
        // Prepares only while isPrepared() is false and a parser exists, which needs a danmaku file.
        // Without one, nothing happens until setDanmaKuStream.
        if (gsyVideoPlayer.getDanmakuView() != null && !gsyVideoPlayer.getDanmakuView().isPrepared()) {
            if (gsyVideoPlayer.getParser() != null) {
                gsyVideoPlayer.getDanmakuView().prepare(gsyVideoPlayer.getParser(),
                        gsyVideoPlayer.getDanmakuContext());
            }
        }
    }

    public BaseDanmakuParser getParser() {
        // The parser is created lazily, and getParser keeps returning null until a danmaku file
        // exists.
        if (mParser == null && mDumakuFile != null) {
            mParser = getDefaultDanmakuParser();
        }
        return mParser;
    }

    private void releaseDanmaku(BQPlayer danmakuVideoPlayer) {
        if (danmakuVideoPlayer != null && danmakuVideoPlayer.getDanmakuView() != null) {
            Debuger.printfError("release Danmaku!");
            danmakuVideoPlayer.getDanmakuView().release();
        }
    }

    protected void danmakuOnPause() {
        // An unprepared view is left alone, so a pause before the first prepare does nothing.
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    protected void danmakuOnResume() {
        // Both isPrepared() and isPaused() must be true.
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    /**
     * Only stores the flag; the display changes when resolveDanmakuShow runs (from the prepared
     * callback, the toggle click, or the return from fullscreen).
     */
    public void setDanmakuClosed(boolean danmakuClosed) {
        mDanmakuClosed = danmakuClosed;
    }

    public boolean isDanmakuClosed() {
        return mDanmakuClosed;
    }

    public IDanmakuView getDanmakuView() {
        return mDanmakuView;
    }


    public void setDanmaKuStream(File file) {
        mDumakuFile = file;
        // The player returned by getCurrentPlayer is prepared, so the one that is actually showing
        // gets the overlay.
        if (!getDanmakuView().isPrepared()) {
            onPrepareDanmaku((BQPlayer) getCurrentPlayer());
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
    }

    private void resolveDanmakuSeek(BQPlayer player, long time) {
        // Before the first play or before the view is prepared, the seek is dropped; callers that
        // need it later store it with setDanmakuStartSeekPosition instead.
        if (mHadPlay && player.getDanmakuView() != null && player.getDanmakuView().isPrepared()) {
            player.getDanmakuView().seekTo(time);
        }
    }

    private void resolveDanmakuShow() {
        // post queues the update on this view's UI thread, after the current callback or click has
        // finished.
        post(new Runnable() {
            @Override
            public void run() {
                // mDanmakuClosed works as a "closed" flag: false shows the overlay and selects the
                // toggle, true hides it.
                if (!mDanmakuClosed) {
                    mToogleDanmaku.setSelected(true);
                    if (!getDanmakuView().isShown()) {
                        getDanmakuView().show();
                    }
                } else {
                    mToogleDanmaku.setSelected(false);
                    if (getDanmakuView().isShown()) {
                        getDanmakuView().hide();
                    }
                }

            }
        });
    }

    private void resolveRotateUI() {
        // Rotation is applied to the texture view only after playback has begun.
        if (!mHadPlay) {
            return;
        }
        mTextureView.setRotation((float) mRotate);
        mTextureView.requestLayout();
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        BQPlayer sf = (BQPlayer) from;
        BQPlayer st = (BQPlayer) to;
        // Copies the danmaku file so the receiving player's getParser can build a parser; the seek
        // position and closed flag are handed over separately in startWindowFullscreen.
        st.mDumakuFile = sf.mDumakuFile;
        super.cloneParams(from, to);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_danmu_switch:
                // Flips the flag; the toggle's selection is set at once here and again in the
                // posted update from resolveDanmakuShow.
                mDanmakuClosed = !mDanmakuClosed;
                if (!mDanmakuClosed) {
                    mToogleDanmaku.setSelected(true);
                } else {
                    mToogleDanmaku.setSelected(false);
                }
                resolveDanmakuShow();
                break;
            case R.id.tv_send:
                // Because of the trim, whitespace-only input counts as empty: it shows a toast and
                // leaves the field unchanged.
                String messageStr = etDanmu.getText().toString().trim();
                if (TextUtils.isEmpty(messageStr)) {
                    ArmsUtils.makeText(mContext, "发送内容不能为空！");
                    return;
                }
                //发送评论
                onSendListener.sendContent(messageStr);
                // The field is cleared only after the listener has received the text.
                etDanmu.setText("");
                break;

        }
    }

    /**
     * These labels are copied back from the fullscreen player in resolveNormalVideoShow.
     */
    public void setFullData(String watchPerson, String anchorName) {
        tvWatchPerson.setText(watchPerson);
        tvAnchorName.setText(anchorName);
    }

    /**
     * 弹幕跳转位置设置
     */
    public void setDanmakuStartSeekPosition(long danmakuStartSeekPosition) {
        mDanmakuStartSeekPosition = danmakuStartSeekPosition;
    }

    public long getDanmakuStartSeekPosition() {
        return mDanmakuStartSeekPosition;
    }


    public DanmakuContext getDanmakuContext() {
        return mDanmakuContext;
    }

    public ImageView getImgLandscapeGift() {
        return imgLandscapeGift;
    }

    public EditText getEtDanmu() {
        return etDanmu;
    }

    public RelativeLayout getRlayoutChatInput() {
        return rlayoutChatInput;
    }

    public void addDanmaku(int time, boolean islive, String content) {
        // The danmaku is built from the shared context's factory, so it uses the style settings
        // from initDanmaku.
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        // Nothing is added if mDanmakuContext.mDanmakuFactory.createDanmaku(1) gives null, there is
        // no view, or no parser yet (no danmaku file set).
        if (danmaku == null || mDanmakuView == null || getParser() == null) {
            return;
        }

        danmaku.text = content;
        danmaku.padding = 5;
        danmaku.priority = 0;
        danmaku.isLive = islive;
        // time is an offset in 500 ms units from the view's current time. Example: current time
        // 10000 ms and time 2 give 10000 + 2 * 500 = 11000 ms. mParser is used below without a
        // check because getParser has just returned it non-null.
        danmaku.setTime(
                (mDanmakuView.getCurrentTime() + time * 500)
        );
        // Derived from the parser's displayer: getDensity() of 1.6 gives (1.6 - 0.6) * 21 = 21.
        danmaku.textSize = (mParser.getDisplayer().getDensity() - 0.6f) * 21;
        danmaku.textColor = Color.WHITE;
        mDanmakuView.addDanmaku(danmaku);
    }

    /**
     * Implemented by the host to receive chat text sent from the player's input.
     */
    public interface OnSendListener {
        void sendContent(String content);
    }

    /**
     * Must be set before the send button is clicked, because onClick calls the listener with no
     * null check.
     */
    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }
}
