/*
 * Runs the splash screen. fetchConfig loads the config over a Retrofit client built for that call
 * and gives it to ConfigSubscriber, and checkVersion either opens an update dialog or passes the
 * config to mRootView.showConfig. startCountdown feeds a 3-2-1 timer to SplashTimerSubscriber.
 * When the dialog is optional, its cancel button and a back release both lead to showConfig; in
 * the forced branch nothing in this class calls showConfig.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.veltenia.player.bqlive.app.api.ConfigApi;
import com.veltenia.player.bqlive.app.remote.api.ApiConstants;
import com.veltenia.player.bqlive.app.data.entry.ConfigInfo;
import com.veltenia.player.bqlive.app.file.DeviceInfo;
import com.veltenia.player.bqlive.contract.ConfigView;
import com.veltenia.player.bqlive.contract.ShareModel;
import com.veltenia.tv.player.app.R;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashPresenter extends BasePresenter<ShareModel, ConfigView> {
    RxErrorHandler errorHandler;

    public SplashPresenter(ShareModel model, ConfigView rootView) {
        super(model, rootView);
        RetrofitUrlManager.getInstance().putDomain("veltenia_config_info", ApiConstants.olBaseUrl);
    }

    /**
     * A new OkHttpClient and Retrofit are built on every call, with 20-second connect and
     * 10-second read and write timeouts and olBaseUrl as the base. Unlike the model calls, there
     * is no retry, no loading state and no lifecycle binding, and ConfigSubscriber gets no error
     * handler.
     */
    public void fetchConfig(long timestamp) {
        // The call adapter already subscribes each call on io, so the subscribeOn below repeats
        // that choice.
        RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.olBaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(factory)
                .build();
        ConfigApi api = retrofit.create(ConfigApi.class);
        api.getConfigInfo(timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigSubscriber(this));
    }

    public void checkVersion(ConfigInfo info) {
        // With no view attached, nothing is shown and showConfig is not reached.
        if (mRootView == null) {
            return;
        }
        String currentVersion = DeviceInfo.getVersionName(mRootView.getActivity()); //获取当前版本
        // As in SettingPresenter, versions are compared as strings, and a null info goes straight
        // to showConfig(null).
        if (info != null && !currentVersion.equals(info.getAndroid_version())) {
            SweetAlertDialog dialog = new SweetAlertDialog(mRootView.getActivity());
            dialog.setTitleText(ArmsUtils.getString(mRootView.getActivity(), R.string.alert_title))
                    .setContentText(info.getAndroid_desc())
                    .setCancelText(ArmsUtils.getString(mRootView.getActivity(), R.string.alert_cancel))
                    .setConfirmText(ArmsUtils.getString(mRootView.getActivity(), R.string.alert_confirm))
                    .setConfirmClickListener(sDialog -> {
                        Uri uri = Uri.parse(info.getDownload_url());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mRootView.getActivity().startActivity(intent);
                    }).show();
            // show() has already run, so the force-dependent key and cancel listeners are attached
            // to a dialog that is already visible.
            if (info.isAndroid_force()) {
                dialog.setCancelText("");
                // Built with false and no config, the listener consumes back events with a zero
                // repeat count and never calls showConfig.
                dialog.setOnKeyListener(new UpdateKeyListener(false, null));
                //强制更新
            } else {
                //非强制更新
                dialog.setOnKeyListener(new UpdateKeyListener(true, info));
                dialog.setCancelClickListener(sweetAlertDialog -> {
                    mRootView.showConfig(info);
                    dialog.dismiss();
                });
            }
        } else {
            mRootView.showConfig(info);
        }
    }

    /**
     * intervalRange(0, 3) emits 0, 1 and 2 a second apart on io, starting at once; mapping 3 - e
     * turns them into 3, 2 and 1, so 0 is never delivered and the stream completes after the 1.
     * showFlag(false) runs on the calling thread when the chain is subscribed.
     */
    public void startCountdown() {
        Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS, Schedulers.io())
                .map(e -> 3L - e)
                .doOnSubscribe(disposable -> mRootView.showFlag(false))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SplashTimerSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    private class UpdateKeyListener implements DialogInterface.OnKeyListener {

        private boolean forceUpdate = true;

        /**
         * When null, a back release shows nothing; when set, it is what showConfig receives.
         */
        private ConfigInfo configInfo;

        public UpdateKeyListener(boolean forceUpdate, ConfigInfo configInfo) {
            this.forceUpdate = forceUpdate;
            this.configInfo = configInfo;
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only a first back press with forceUpdate false is consumed. Otherwise releasing back
            // calls showConfig once when configInfo is set; every event is left to the dialog.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                if (!forceUpdate) {
                    return true;
                }
            }
            if (configInfo != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                mRootView.showConfig(configInfo);
            }
            return false;
        }
    }
}
