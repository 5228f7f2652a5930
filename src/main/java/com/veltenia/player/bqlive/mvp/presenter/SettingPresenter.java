/*
 * Backs the settings screen. loadConfig fetches the remote config through ConfigModel for
 * SettingConfigSubscriber, and checkUpdate compares that config with the installed version and
 * offers a download. logout calls the model and hands the result to LogoutSubscriber. Both network
 * calls show loading on the view while they run.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.content.Intent;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.veltenia.player.bqlive.app.remote.api.ApiConstants;
import com.veltenia.player.bqlive.app.data.entry.ConfigInfo;
import com.veltenia.player.bqlive.app.file.DeviceInfo;
import com.veltenia.player.bqlive.contract.ConfigModel;
import com.veltenia.player.bqlive.contract.LoadingView;
import com.veltenia.tv.player.app.R;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SettingPresenter extends BasePresenter<ConfigModel, LoadingView> {
    /**
     * Assigned from outside this class and handed to each subscriber.
     */
    RxErrorHandler errorHandler;

    public SettingPresenter(ConfigModel model, LoadingView rootView) {
        super(model, rootView);
        // Maps the domain name "veltenia_config_info" to ApiConstants.olBaseUrl in
        // RetrofitUrlManager, so requests tagged with that name go there. SplashPresenter
        // registers the same mapping, so either presenter may be created first.
        RetrofitUrlManager.getInstance().putDomain("veltenia_config_info", ApiConstants.olBaseUrl);
    }

    public void loadConfig(long timestamp) {
        // Uses the same order as the other calls: the request runs on io, showLoading() runs on the main
        // thread, and failures are retried up to 3 times, 2 seconds apart.
        mModel.getConfig(timestamp)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SettingConfigSubscriber(this, errorHandler));
    }

    /**
     * The versions are compared as plain strings, so any difference, including a server version
     * lower than the installed one, opens the dialog; for example "1.2" and "1.2.0" count as
     * different.
     */
    public void checkUpdate(ConfigInfo info) {
        String currentVersion = DeviceInfo.getVersionName(mRootView.getHostActivity()); //获取当前版本
        if (info != null && !currentVersion.equals(info.getAndroid_version())) {
            new SweetAlertDialog(mRootView.getHostActivity()).setTitleText(ArmsUtils.getString(mRootView.getHostActivity(), R.string.alert_title))
                    .setContentText(info.getAndroid_desc())
                    .setCancelText(ArmsUtils.getString(mRootView.getHostActivity(), R.string.alert_cancel))
                    .setConfirmText(ArmsUtils.getString(mRootView.getHostActivity(), R.string.alert_confirm))
                    .setConfirmClickListener(sDialog -> {
                        // Confirm opens the download URL through an ACTION_VIEW intent, leaving
                        // the system to pick the app that handles it.
                        Uri uri = Uri.parse(info.getDownload_url());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mRootView.getHostActivity().startActivity(intent);
                    }).show();
        } else {
            // Reached both when the versions match and when info is null.
            ArmsUtils.makeText(mRootView.getHostActivity(), "已是最新版本，无需更新！");
        }
    }

    /**
     * forceRefresh is passed to the model unchanged; the same loading and retry order as
     * loadConfig applies.
     */
    public void logout(boolean forceRefresh) {
        mModel.logout(forceRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LogoutSubscriber(this, errorHandler));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropped after super.onDestroy; later calls would hand null to their subscribers.
        this.errorHandler = null;
    }
}
