/*
 * Main screen. On start it applies the immersion bar, adds the home navigation fragment unless one
 * already exists, and asks the presenter for the home tabs and the user info. The tab list is
 * saved as JSON in shared preferences under "TAB_DATA". A user-info response with code "200" marks
 * the session as logged in, stores the user and posts an "UPDATA_USERINFO" event. Back pops
 * fragments while more than one is on the stack; at the root it needs two presses within 2000 ms
 * to exit.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.base.MySupportActivity;
import com.veltenia.player.bqlive.app.holder.ListHolder;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.contract.UserHomeView;
import com.veltenia.player.bqlive.di.component.DaggerMainComponent;
import com.veltenia.player.bqlive.di.MainModule;
import com.veltenia.player.bqlive.mvp.presenter.MainPresenter;
import com.veltenia.player.bqlive.mvp.ui.fragment.nav.NavHomeFragment;
import com.veltenia.tv.player.app.R;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/app/main")
public class MainActivity extends MySupportActivity<MainPresenter> implements UserHomeView {

    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    /**
     * Starts at 0, so the first root back press always shows the hint: any current time minus 0 is
     * over 2000.
     */
    private long lastExitClickTime = 0;

    private void addHomeFragment() {
        // Looks for an existing home fragment first, so a recreated activity does not load a
        // second one.
        NavHomeFragment homeFragment = findFragment(NavHomeFragment.class);
        if (homeFragment == null) {
            loadRootFragment(R.id.fl_content, NavHomeFragment.newInstance());
        }

    }

    private void initImmersionBar() {
        ImmersionBar.with(this).init();
    }


    @Override
    public void hideLoading() {
        UserHomeView.super.hideLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initImmersionBar();
        addHomeFragment();
        mPresenter.loadHomeTabs("1", true);
        mPresenter.loadUserInfo("", true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.MainComponentBuilder builder = DaggerMainComponent.builder();
        builder.appComponent(appComponent);
        builder.mainModule(new MainModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void showLoading() {
        UserHomeView.super.showLoading();
    }

    @Override
    public void showHomeTabs(LiveBaseBean<List<LiveTabBean>> bean) {
        // Tab data is not saved while the activity is finishing.
        if (!isFinishing()) {
            DataHelper.setStringSF(ArmsUtils.obtainAppComponentFromContext(this).application(), "TAB_DATA", new Gson().toJson(bean.getData()));
        }
    }

    @Override
    public void showUserHomeInfo(LiveBaseBean<UserInfo> bean) {
        // Any other code leaves the session as it was; it does not log the user out.
        if ("200".equals(bean.getCode())) {
            UserSession.getInstance().setLoggedIn(true);
            UserSession.getInstance().setUserInfo(bean.getData());
            EventBus.getDefault().post(new ListHolder(), "UPDATA_USERINFO");
        }

    }

    @Override
    public void onBackPressedSupport() {
        // More than one back-stack entry means there is a fragment above the root to pop.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            popFragment();
        } else {
            long currTime = System.currentTimeMillis();
            // Example: a press at 10000 ms with the last press at 0 shows the hint and stores
            // 10000. A press at 11500 is 1500 apart, so the app exits; a press at 12500 is 2500
            // apart, so the hint shows again and the timer restarts.
            if (currTime - lastExitClickTime > 2000) {
                ArmsUtils.makeText(getApplicationContext(), ArmsUtils.getString(this, R.string.double_click_to_exit));
                lastExitClickTime = currTime;
            } else {
                ArmsUtils.exitApp();
            }
        }
    }
}
