/*
 * Connects AnchorFragment's six bound view fields to views found by id under the given root view,
 * and clears them again on unbind. The constructor looks up each view as a required view of the
 * stated type, so a missing id or wrong type fails there. unbind may run only once: it nulls the
 * stored target first, so a second call throws IllegalStateException.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnchorFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks these bindings as already cleared.
   */
  private AnchorFragment target;

  @UiThread
  public AnchorFragment_ViewBinding(AnchorFragment target, View source) {
    this.target = target;

    // The quoted field description is used in the failure message when the view is missing or has
    // the wrong type.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.tvAvatarName = Utils.findRequiredViewAsType(source, R.id.tv_avatar_name, "field 'tvAvatarName'", TextView.class);
    target.tvAvatarDescription = Utils.findRequiredViewAsType(source, R.id.tv_avatar_description, "field 'tvAvatarDescription'", TextView.class);
    target.tvAvatarRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_avatar_room_num, "field 'tvAvatarRoomNum'", TextView.class);
    target.tvFollowersNum = Utils.findRequiredViewAsType(source, R.id.tv_followers_num, "field 'tvFollowersNum'", TextView.class);
    target.rvAvatarRecommend = Utils.findRequiredViewAsType(source, R.id.rv_avatar_recommend, "field 'rvAvatarRecommend'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AnchorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is refused at the check above.
    this.target = null;

    // After these assignments AnchorFragment's own null checks, as in setFollowersNum, turn later
    // calls into no-ops.
    target.profileImage = null;
    target.tvAvatarName = null;
    target.tvAvatarDescription = null;
    target.tvAvatarRoomNum = null;
    target.tvFollowersNum = null;
    target.rvAvatarRecommend = null;
  }
}
