/*
 * Handles sending a code, logging in and fetching a captcha through UserApi. Each method wraps its
 * Retrofit observable in Observable.just and hands it to a dedicated cache function built with
 * this model and forceRefresh, so no request is made until that function subscribes to it.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.contract.SignUpModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements SignUpModel {

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<Object>> sendCode(String userMobile, int type, String codeKey, String captchaKey, boolean forceRefresh) {
        // Arguments are forwarded by position: codeKey fills the third slot of UserApi.sendCode
        // and captchaKey the fourth.
        Observable<LiveBaseBean<Object>> objectObservable = mRepositoryManager.obtainRetrofitService(UserApi.class).sendCode(userMobile, type, codeKey, captchaKey);
        return Observable.just(objectObservable)
                .flatMap(new ObjectCacheFunction(this, forceRefresh));
    }

    @Override
    public Observable<LiveBaseBean<UserInfo>> login(String userMobile, String userPass, String loginCode, boolean forceRefresh, int isRobot, String uniqueCode) {
        // forceRefresh is not sent to the server; only mobile, password, login code, isRobot and
        // uniqueCode are, in that order.
        Observable<LiveBaseBean<UserInfo>> userObservable = mRepositoryManager.obtainRetrofitService(UserApi.class).login(userMobile, userPass, loginCode, isRobot, uniqueCode);
        return Observable.just(userObservable)
                .flatMap(new LoginCacheFunction(this, forceRefresh));
    }

    @Override
    public Observable<LiveBaseBean<CaptchaBean>> getCaptcha(boolean forceRefresh) {
        Observable<LiveBaseBean<CaptchaBean>> objectObservable = mRepositoryManager.obtainRetrofitService(UserApi.class).getCaptcha();
        return Observable.just(objectObservable)
                .flatMap(new CaptchaCacheFunction(this, forceRefresh));
    }


    @Override
    public void onDestroy() {
        // Only delegates to the base cleanup; this model holds no fields of its own.
        super.onDestroy();
    }
}
