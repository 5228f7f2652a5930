/*
 * Profile tab that shows the signed-in user's header with a daily sign-in icon and a three-column
 * menu grid built from MinePresenter, or login/register prompts when nobody is signed in. Header
 * taps (onMineLick) and menu taps (onItemClick) both end in navigateTo, which maps a numeric id to
 * a fragmentType and opens the "/app/user" route. When the cached profile is not checked in, the
 * sign-in icon calls the presenter's checkIn, and onResult then flips the icon and the cached
 * flag. refreshUserInfo redraws the header from UserSession on initData, on each onSupportVisible
 * and on "UPDATA_USERINFO" events. MinePresenter is injected through Dagger in
 * setupFragmentComponent.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.holder.ListHolder;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.MineMenu;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.contract.ResultView;
import com.veltenia.player.bqlive.dialog.LoadingDialogHelper;
import com.veltenia.player.bqlive.di.component.DaggerMineComponent;
import com.veltenia.player.bqlive.di.MineModule;
import com.veltenia.player.bqlive.mvp.presenter.MinePresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.MineMenuAdapter;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainMyFragment extends BaseSupportFragment<MinePresenter> implements ResultView, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rv_info_menu)
    RecyclerView rvInfoMenu;
    @BindView(R.id.rlayot_not_login)
    RelativeLayout rlayotNotLogin;
    @BindView(R.id.rlayot_login)
    RelativeLayout rlayotLogin;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.img_sign)
    ImageView imgSign;
    @BindView(R.id.tv_mine_attention)
    TextView tvAttention;
    @BindView(R.id.tv_mine_fan)
    TextView tvFan;
    @BindView(R.id.tv_mine_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_mine_invite_person)
    TextView tvInvitePerson;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle and not null.
     */
    public static MainMyFragment newInstance() {
        Bundle args = new Bundle();
        MainMyFragment fragment = new MainMyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initMenu reads mPresenter, so it depends on setupFragmentComponent having already run
        // the injection.
        refreshUserInfo();
        initMenu();
    }

    /**
     * The menu list comes from the presenter; each item's menu id later drives navigateTo.
     */
    private void initMenu() {
        BaseQuickAdapter<MineMenu, BaseViewHolder> adapter = new MineMenuAdapter(mPresenter.getMenus(activity));
        // Three columns: for example, eight menu items fill two full rows and a third row of two.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        rvInfoMenu.setLayoutManager(manager);
        rvInfoMenu.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * The item's menu id is passed through unchanged, so menu ids must match the 40001–40009 cases
     * in navigateTo.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineMenu menu = (MineMenu) adapter.getData().get(position);
        navigateTo(menu.getMenuId());
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        //如找不到该类,请编译一下项目
        DaggerMineComponent
                .create()
                .setAppComponent(appComponent)
                .setModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    public void showLoading() {
        LoadingDialogHelper.showLoading(activity);
    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper.dismissLoading();
    }

    /**
     * Marking the cached profile as checked in means a later tap on img_sign opens the calendar
     * instead of calling checkIn again.
     */
    @Override
    public void onResult(LiveBaseBean<Object> bean) {
        imgSign.setImageResource(R.drawable.sign_in_finish);
        UserSession.getInstance().getUserInfo().setIs_check_in(true);
    }

    @OnClick({R.id.tv_register, R.id.tv_login, R.id.img_sign})
    public void onMineLick(View v) {
        // Login and register use negative types so they never collide with the positive menu ids.
        int type = 0;
        switch (v.getId()) {
            case R.id.tv_login:
                type = -2;
                break;
            case R.id.tv_register:
                type = -1;
                break;
            // With no profile, nothing happens. If not yet checked in, the presenter call is made
            // and navigation stops. If already checked in, the tap becomes type 40005 and opens
            // the calendar.
            case R.id.img_sign:
                UserInfo userInfo = UserSession.getInstance().getUserInfo();
                if (userInfo == null) {
                    return;
                }
                if (!userInfo.isIs_check_in()) {
                    mPresenter.checkIn();
                    return;
                }
                type = 40005;
                break;
            default:
                return;
        }
        navigateTo(type);
    }

    /**
     * Examples: -1 opens RegisterFragment and 40009 opens CustomerSerFragment, whether or not a
     * user is logged in. -2 always opens the login screen. 40002 opens LoginFragment when logged
     * out and RechargeFragment when logged in. An unlisted id such as 40010 opens LoginFragment
     * when logged out and does nothing when logged in.
     */
    private void navigateTo(int type) {
        UserSession userSession = UserSession.getInstance();
        boolean login = userSession.loggedIn;
        String fragmentType = "LoginFragment";
        if (type == -1) {//注册
            fragmentType = "RegisterFragment";
        } else if (type == 40009) {
            fragmentType = "CustomerSerFragment";
        } else {
            // -2 forces the login screen even for a logged-in user, since it is only produced by
            // the login button.
            if (!login || type == -2) {//未登录
                fragmentType = "LoginFragment";
            } else {//已登录
                switch (type) {
                    case 40001:
                        fragmentType = "PersonalFragment";
                        break;
                    case 40002:
                        fragmentType = "RechargeFragment";
                        break;
                    case 40003:
                        fragmentType = "AttentionFragment";
                        break;
                    case 40004:
                        fragmentType = "ManagerFragment";
                        break;
                    case 40005:
                        fragmentType = "CalendarFragment";
                        break;
                    case 40006:
                        fragmentType = "AddressFragment";
                        break;
                    case 40007:
                        fragmentType = "PrizeRecordFragment";
                        break;
                    case 40008:
                        fragmentType = "SettingFragment";
                        break;
                    // Returning here skips the route call, so an unknown id never reaches the
                    // router with the default "LoginFragment" value.
                    default:
                        return;
                }
            }
        }
        // A single route call serves every branch; only the fragmentType extra differs.
        ARouter.getInstance()
                .build("/app/user")
                .withString("fragmentType", fragmentType)
                .navigation();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs each time the fragment becomes visible to the user, so the header follows changes made
     * on other screens.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshUserInfo();
    }

    @Subscriber(tag = "UPDATA_USERINFO", mode = ThreadMode.MAIN)
    public void upDataUserInfo(ListHolder data) {
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        UserSession userSession = UserSession.getInstance();
        boolean login = userSession.loggedIn;
        UserInfo userInfo = userSession.getUserInfo();
        if (login && userInfo != null) {
            rlayotLogin.setVisibility(View.VISIBLE);
            rlayotNotLogin.setVisibility(View.GONE);
            tvAttention.setText(String.valueOf(userInfo.getFans()));
            tvInviteCode.setText(userInfo.getInvite_code());
            tvUsername.setText(userInfo.getNick_name());
            tvInvitePerson.setText(userInfo.getInvited_count());
            tvFan.setText(String.valueOf(userInfo.getFans()));
            // For example, id 123 is shown as "ID:123".
            tvUserId.setText("ID:" + userInfo.getId());
            // The icon mirrors the cached check-in flag, which onResult sets after a check-in
            // result.
            if (userInfo.isIs_check_in()) {
                imgSign.setImageResource(R.drawable.sign_in_finish);
            } else {
                imgSign.setImageResource(R.drawable.sign_in_go);
            }
            Glide.with(activity).load(userInfo.getAvatar())
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .into(imgHead);
        } else {
            rlayotLogin.setVisibility(View.GONE);
            rlayotNotLogin.setVisibility(View.VISIBLE);
        }
    }

}
