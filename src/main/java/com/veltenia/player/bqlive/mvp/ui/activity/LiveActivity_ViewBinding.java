/*
 * Connects LiveActivity's bound fields to views in the inflated layout and attaches a
 * LiveAttentionClickListener to the follow button. Each required view must exist and have the
 * expected type, or the constructor throws. unbind reverses this by nulling every field and
 * removing the click listener.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.player.bqlive.mvp.ui.widget.player.BQPlayer;
import com.veltenia.tv.player.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then finds it null and throws.
   */
  private LiveActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been nulled.
   */
  private View viewBtnLiveAttention;

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mTabLayout'", MagicIndicator.class);
    // The follow button is looked up once and then used both for the field (cast to Button) and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_live_attention, "field 'mBtnLiveAttention' and method 'onAttentionLick'");
    target.mBtnLiveAttention = Utils.castView(view, R.id.btn_live_attention, "field 'mBtnLiveAttention'", Button.class);
    viewBtnLiveAttention = view;
    view.setOnClickListener(new LiveAttentionClickListener(this, target));
    target.mRlVideoTip = Utils.findRequiredViewAsType(source, R.id.rl_video_tip, "field 'mRlVideoTip'", RelativeLayout.class);
    target.imgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'imgLoadingBg'", ImageView.class);
    target.mImgAnim = Utils.findRequiredViewAsType(source, R.id.img_anim, "field 'mImgAnim'", ImageView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", BQPlayer.class);
    target.llayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_live_bottom, "field 'llayoutBottom'", LinearLayout.class);
    // The status view field is a plain View, so no type cast is needed.
    target.statusView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mBtnLiveAttention = null;
    target.mRlVideoTip = null;
    target.imgLoadingBg = null;
    target.mImgAnim = null;
    target.mIvCover = null;
    target.mVideoView = null;
    target.llayoutBottom = null;
    target.statusView = null;

    // Detaching the listener releases the listener that holds this binding and the activity.
    viewBtnLiveAttention.setOnClickListener(null);
    viewBtnLiveAttention = null;
  }
}
