/*
 * Binds MainMineFragment's views. The constructor looks up each required view in the inflated
 * source, stores it in the fragment's fields, and attaches debounced listeners that all forward to
 * onMineLick, which tells the taps apart by view id. unbind undoes this: it clears the fragment's
 * fields, detaches every listener and drops the stored views. The binder is single-use, so a
 * second unbind throws.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainMineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind checks for null to detect a second call.
     */
    private MainMineFragment target;

    /**
     * Each clickable view is kept here so unbind can detach its listener, including rows that have
     * no field on the fragment.
     */
    private View viewTvLogin;

    private View viewTvRegister;

    private View viewImgHead;

    private View viewModify;

    private View viewRecharge;

    private View viewAttention;

    private View viewManager;

    private View viewSetting;

    @UiThread
    public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
        this.target = target;

        View view;
        // The required-view lookups fail at bind time with the quoted description if the id is
        // absent or has another type, instead of leaving the field null.
        target.rlayotNotLogin = Utils.findRequiredViewAsType(source, R.id.rlayot_not_login, "field 'rlayotNotLogin'", RelativeLayout.class);
        target.rlayotLogin = Utils.findRequiredViewAsType(source, R.id.rlayot_login, "field 'rlayotLogin'", RelativeLayout.class);
        // The description names both the field and the method because this one view serves as a
        // field and as a click source.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onMineLick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewTvLogin = view;
        // The debouncing base class drops repeat clicks that come before the previous one is
        // processed, so one double tap cannot open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onMineLick'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onMineLick'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        viewImgHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineLick(v);
            }
        });
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_mine_attention, "field 'tvAttention'", TextView.class);
        target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_mine_fan, "field 'tvFan'", TextView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_mine_invite_code, "field 'tvInviteCode'", TextView.class);
        target.tvInvitePerson = Utils.findRequiredViewAsType(source, R.id.tv_mine_invite_person, "field 'tvInvitePerson'", TextView.class);
        target.mLlayoutFan = Utils.findRequiredViewAsType(source, R.id.llayout_fan, "field 'mLlayoutFan'", LinearLayout.class);
        // These rows are bound only for their click method; the local view reference is the only
        // handle kept to them.
        view = Utils.findRequiredView(source, R.id.rLayout_modify, "method 'onMineLick'");
        viewModify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rLayout_recharge, "method 'onMineLick'");
        viewRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rLayout_attention, "method 'onMineLick'");
        viewAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rLayout_manager, "method 'onMineLick'");
        viewManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rLayout_setting, "method 'onMineLick'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineLick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local before it is nulled, so the fields below can still be
        // cleared after the guard marks the binder as used.
        MainMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a destroyed layout.
        target.rlayotNotLogin = null;
        target.rlayotLogin = null;
        target.tvLogin = null;
        target.tvRegister = null;
        target.imgHead = null;
        target.tvUsername = null;
        target.tvAttention = null;
        target.tvFan = null;
        target.tvInviteCode = null;
        target.tvInvitePerson = null;
        target.mLlayoutFan = null;

        // Each listener is removed before its reference is dropped, because the anonymous listener
        // holds the fragment and would otherwise keep it reachable from the view.
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewImgHead.setOnClickListener(null);
        viewImgHead = null;
        viewModify.setOnClickListener(null);
        viewModify = null;
        viewRecharge.setOnClickListener(null);
        viewRecharge = null;
        viewAttention.setOnClickListener(null);
        viewAttention = null;
        viewManager.setOnClickListener(null);
        viewManager = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
    }
}
