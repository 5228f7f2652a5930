/*
 * Binds MainMyFragment's views. The constructor finds each required view, assigns it to the
 * fragment, and wires the sign-in, login and register views to onMineLick through debounced
 * listeners; menu taps are handled separately by the fragment's adapter. unbind clears the fields,
 * detaches those three listeners, and throws if it is called a second time.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainMyFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private MainMyFragment target;

    /**
     * The three clickable views are kept so their listeners can be detached on unbind.
     */
    private View viewImgSign;

    private View viewTvLogin;

    private View viewTvRegister;

    @UiThread
    public MainMyFragment_ViewBinding(final MainMyFragment target, View source) {
        this.target = target;

        View view;
        target.rvInfoMenu = Utils.findRequiredViewAsType(source, R.id.rv_info_menu, "field 'rvInfoMenu'", RecyclerView.class);
        target.rlayotNotLogin = Utils.findRequiredViewAsType(source, R.id.rlayot_not_login, "field 'rlayotNotLogin'", RelativeLayout.class);
        target.rlayotLogin = Utils.findRequiredViewAsType(source, R.id.rlayot_login, "field 'rlayotLogin'", RelativeLayout.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        // img_sign is both a field and a click source; the description appears in the error if the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.img_sign, "field 'imgSign' and method 'onMineLick'");
        target.imgSign = Utils.castView(view, R.id.img_sign, "field 'imgSign'", ImageView.class);
        viewImgSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineLick(v);
            }
        });
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_mine_attention, "field 'tvAttention'", TextView.class);
        target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_mine_fan, "field 'tvFan'", TextView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_mine_invite_code, "field 'tvInviteCode'", TextView.class);
        target.tvInvitePerson = Utils.findRequiredViewAsType(source, R.id.tv_mine_invite_person, "field 'tvInvitePerson'", TextView.class);
        // Login and register are bound only for the click method, so these fields are their only
        // references here.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onMineLick'");
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineLick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onMineLick'");
        viewTvRegister = view;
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
        // The target is copied before it is nulled, so its fields can still be cleared after the
        // guard marks this binder as used.
        MainMyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvInfoMenu = null;
        target.rlayotNotLogin = null;
        target.rlayotLogin = null;
        target.imgHead = null;
        target.tvUsername = null;
        target.tvUserId = null;
        target.imgSign = null;
        target.tvAttention = null;
        target.tvFan = null;
        target.tvInviteCode = null;
        target.tvInvitePerson = null;

        // Listeners are removed because each anonymous listener holds the fragment and would keep
        // it reachable from the view.
        viewImgSign.setOnClickListener(null);
        viewImgSign = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
    }
}
