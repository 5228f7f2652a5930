/*
 * Launch screen that fetches remote config, shows a tappable countdown, then moves to the main
 * route. initData requests the config. showConfig may replace the API base URL, reveals the timer
 * and starts the countdown. Each showCountdown tick updates the label and leaves at one second
 * remaining. Tapping the timer leaves early, but only after config has arrived.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.MySupportActivity;
import com.veltenia.player.bqlive.app.data.entry.ConfigInfo;
import com.veltenia.player.bqlive.app.remote.api.ApiConstants;
import com.veltenia.player.bqlive.di.component.SplashComponentImpl;
import com.veltenia.player.bqlive.di.SplashModule;
import com.veltenia.player.bqlive.contract.ConfigView;
import com.veltenia.player.bqlive.mvp.presenter.SplashPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class SplashActivity extends MySupportActivity<SplashPresenter> implements ConfigView {

    @BindView(R.id.tv_launcher_timer)
    AppCompatTextView mTextView;
    /**
     * Set only in showConfig; until then, a tap on the timer shows a waiting message instead of
     * leaving.
     */
    private boolean dataReady = false;

    private long countdown;



    // layout of this screen
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    // screen setup after the layout is bound
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.init();
        // Requests config with the current time in milliseconds; the config reply is handled in
        // showConfig.
        mPresenter.fetchConfig(System.currentTimeMillis());

    }




    @OnClick(R.id.tv_launcher_timer)
    void toMain() {
        // Guards against skipping ahead before the base URL may have been updated from config.
        if (dataReady){
            jumpToMain();
        } else {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.splash_initdata));
        }
    }

    // dependency injection
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
            SplashComponentImpl.builder().appComponent(appComponent)
                    .splashModule(new SplashModule(this))
                    .build()
                    .inject(this);
    }

    @Override
    public void showCountdown(Long secondsLeft) {
        //实现倒计时，倒计时结束跳转首页。
        countdown = secondsLeft;
        mTextView.setText(ArmsUtils.getString(SplashActivity.this,R.string.splash_jump_page)+ secondsLeft);

        // The jump happens on the tick that reports 1, not 0: counting 3, 2, 1, the screen leaves
        // while 1 is displayed.
        if (secondsLeft==1){
            jumpToMain();
        }
    }

    @Override
    public void showConfig(ConfigInfo configInfo) {
        // A null or empty domain keeps the current base URL; otherwise the static
        // ApiConstants.baseUrl is replaced process-wide.
        if(!TextUtils.isEmpty(configInfo.getProd_domain())){
            ApiConstants.baseUrl=configInfo.getProd_domain();
        }
        mTextView.setVisibility(View.VISIBLE);
        dataReady = true;
        // The countdown starts only once config is in, so a timed jump always comes after
        // dataReady is true.
        mPresenter.startCountdown();
    }


    @Override
    public void showFlag(boolean isClose){

    }

    @Override
    public void hideLoading() {
        ConfigView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        ConfigView.super.showLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * 跳转主页
     */
    public void jumpToMain(){
        // Navigates by route path, then finishes so that back from the main screen does not return
        // to the splash.
        ARouter.getInstance().build("/app/main").navigation();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
