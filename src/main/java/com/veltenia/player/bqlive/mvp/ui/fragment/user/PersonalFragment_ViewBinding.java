/*
 * Binds PersonalFragment's nickname, sex label, signature, title and avatar views, and routes five
 * views' clicks to the fragment's `onClick`. The sex label is both a field and a click target. The
 * other four click targets, including the head row and save button, exist only as private
 * references here. `unbind` nulls the fragment's fields, detaches every listener, and throws if
 * called twice.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  private View viewSelectSex;

  private View viewToolbarBack;

  private View viewImgSelectSex;

  private View viewModifyInfo;

  private View viewHead;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
    // This view is found once and used twice: cast into the fragment's field, then kept here for
    // its click listener.
    view = Utils.findRequiredView(source, R.id.tv_select_sex, "field 'tvSelectSex' and method 'onClick'");
    target.tvSelectSex = Utils.castView(view, R.id.tv_select_sex, "field 'tvSelectSex'", TextView.class);
    viewSelectSex = view;
    view.setOnClickListener(new SelectSexTextClickListener(this, target));
    target.etUserSignature = Utils.findRequiredViewAsType(source, R.id.et_user_signature, "field 'etUserSignature'", EditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mCivHead'", CircleImageView.class);
    // Click-only views use a method-only description and are never assigned to the fragment, so
    // these private fields are their only references.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new PersonalBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_select_sex, "method 'onClick'");
    viewImgSelectSex = view;
    view.setOnClickListener(new SelectSexImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_modify_info, "method 'onClick'");
    viewModifyInfo = view;
    view.setOnClickListener(new ModifyInfoClickListener(this, target));
    // Tapping the head row lets the fragment configure TakePhoto before the selection dialog
    // opens.
    view = Utils.findRequiredView(source, R.id.rlayout_head, "method 'onClick'");
    viewHead = view;
    view.setOnClickListener(new HeadClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A null target means bindings were already cleared, so a second `unbind` throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNick = null;
    target.tvSelectSex = null;
    target.etUserSignature = null;
    target.toolbarTitle = null;
    target.mCivHead = null;

    // Listeners are detached from all five click targets, including the sex label whose fragment
    // field was just nulled, before each reference is dropped.
    viewSelectSex.setOnClickListener(null);
    viewSelectSex = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewImgSelectSex.setOnClickListener(null);
    viewImgSelectSex = null;
    viewModifyInfo.setOnClickListener(null);
    viewModifyInfo = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
  }
}
