/*
 * Shows either the signed-in user's profile summary or a login/register prompt, and routes taps on
 * its entries to user screens. Clicks arrive in onMineLick, which turns the clicked view id into a
 * numeric type from 0 to 6 and hands it to navigateTo. navigateTo opens registration whatever the
 * login state, but sends other types to the login screen until UserSession reports a login;
 * otherwise it opens the matching screen under the "/app/user" route with a fragmentType extra.
 * refreshUserInfo re-reads the session and toggles the two header layouts. It runs from initData,
 * from every onResume and on each "UPDATA_USERINFO" event; the subscription is registered in
 * setupFragmentComponent and dropped in onDestroy.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.holder.ListHolder;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainMineFragment extends BaseSupportFragment {

    @BindView(R.id.rlayot_not_login)
    RelativeLayout rlayotNotLogin;
    @BindView(R.id.rlayot_login)
    RelativeLayout rlayotLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_mine_attention)
    TextView tvAttention;
    @BindView(R.id.tv_mine_fan)
    TextView tvFan;
    @BindView(R.id.tv_mine_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_mine_invite_person)
    TextView tvInvitePerson;
    @BindView(R.id.llayout_fan)
    LinearLayout mLlayoutFan;


    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills the header once, right after the view is created; onResume refreshes it again
        // later.
        refreshUserInfo();

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Registering here lets upDataUserInfo receive "UPDATA_USERINFO" posts. Unregistering
        // happens in onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.img_head, R.id.tv_login, R.id.tv_register,
            R.id.rLayout_modify, R.id.rLayout_recharge,
            R.id.rLayout_attention, R.id.rLayout_manager, R.id.rLayout_setting})
    public void onMineLick(View v) {
        // Starting at 0 also means login, but unknown ids return in the default branch, so type 0
        // reaches navigateTo only from tv_login.
        int type = 0;
        switch (v.getId()) {
            // The avatar and the modify row share type 2, so both open the personal screen.
            case R.id.img_head:
                type = 2;
                break;
            case R.id.tv_login:
                type = 0;
                break;
            case R.id.tv_register:
                type = 1;
                break;
            case R.id.rLayout_modify:
                type = 2;
                break;
            case R.id.rLayout_recharge:
                type = 3;
                break;
            case R.id.rLayout_attention:
                type = 4;
                break;
            case R.id.rLayout_manager:
                type = 5;
                break;
            case R.id.rLayout_setting:
                type = 6;
                break;
            default:
                return;
        }
        navigateTo(type);
    }

    /**
     * Example: type 4 while logged out opens LoginFragment, and while logged in opens
     * AttentionFragment. Type 0 while logged in matches no case in the inner switch, so that tap
     * does nothing.
     */
    private void navigateTo(int type) {
        UserSession userSession = UserSession.getInstance();
        boolean login = userSession.loggedIn;
        // Registration is checked before the login state, so it stays reachable for a logged-out
        // user.
        if (type == 1) {//注册
            ARouter.getInstance()
                    .build("/app/user")
                    .withString("fragmentType", "RegisterFragment")
                    .navigation();
        } else {
            // Every type other than 1 collapses to the login screen while logged out, whatever row
            // was tapped.
            if (!login) {//未登录
                ARouter.getInstance()
                        .build("/app/user")
                        .withString("fragmentType", "LoginFragment")
                        .navigation();
            } else {//已登录
                switch (type) {
                    case 2:
                        ARouter.getInstance()
                                .build("/app/user")
                                .withString("fragmentType", "PersonalFragment")
                                .navigation();
                        break;
                    case 3:
                        ARouter.getInstance()
                                .build("/app/user")
                                .withString("fragmentType", "RechargeFragment")
                                .navigation();
                        break;
                    case 4:
                        ARouter.getInstance()
                                .build("/app/user")
                                .withString("fragmentType", "AttentionFragment")
                                .navigation();
                        break;
                    case 5:
                        ARouter.getInstance()
                                .build("/app/user")
                                .withString("fragmentType", "ManagerFragment")
                                .navigation();
                        break;
                    case 6:
                        ARouter.getInstance()
                                .build("/app/user")
                                .withString("fragmentType", "SettingFragment")
                                .navigation();
                        break;
                }
            }
        }
    }


    /**
     * Refreshing on each resume picks up session changes made by the screens opened through
     * navigateTo.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because refreshUserInfo changes views; the ListHolder payload
     * is ignored and only the tag selects this handler.
     */
    @Subscriber(tag = "UPDATA_USERINFO", mode = ThreadMode.MAIN)
    public void upDataUserInfo(ListHolder data) {
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        UserSession userSession = UserSession.getInstance();
        boolean login = userSession.loggedIn;
        UserInfo userInfo = userSession.getUserInfo();
        // Both the login flag and a non-null UserInfo are required; if either is missing, the
        // prompt layout is shown, even when the flag is already set.
        if (login && userInfo != null) {
            rlayotLogin.setVisibility(View.VISIBLE);
            rlayotNotLogin.setVisibility(View.GONE);
            tvAttention.setText(String.valueOf(userInfo.getFans()));
            tvInviteCode.setText(userInfo.getInvite_code());
            tvUsername.setText(userInfo.getNick_name());
            tvInvitePerson.setText(userInfo.getInvited_count());
            tvFan.setText(String.valueOf(userInfo.getFans()));
            // The default head drawable shows while the avatar loads and if it fails; the load is
            // tied to the fragment's activity.
            Glide.with(activity).load(userInfo.getAvatar())
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(imgHead);
        } else {
            // Only visibility changes here, so text from an earlier login stays in the hidden
            // layout until the next logged-in refresh overwrites it.
            rlayotLogin.setVisibility(View.GONE);
            rlayotNotLogin.setVisibility(View.VISIBLE);
        }
    }
}
