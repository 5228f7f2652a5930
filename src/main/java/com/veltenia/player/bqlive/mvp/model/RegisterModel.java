/*
 * Sign-up flows: sending a verification code, registering, and fetching a captcha. Each method
 * builds a UserApi request Observable and wraps it unsubscribed in Observable.just. It then
 * flatMaps it through a function object that receives this model and the update flag, so the
 * request runs only when the result is subscribed.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.contract.AccountModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements AccountModel {

    /**
     * The repository manager is kept by BaseModel and used by every method here.
     */
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<Object>> sendVerification(String mobile, int type,
                                                             String captchaToken, String captchaValue,
                                                             boolean update) {
        // sendCode receives mobile, type, captchaToken and captchaValue in that order. The request
        // Observable, not its response, goes to RegisterVerifyCaptchaFunction along with update.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class)
                .sendCode(mobile, type, captchaToken, captchaValue))
                .flatMap(new RegisterVerifyCaptchaFunction(RegisterModel.this, update));
    }

    /**
     * The sign-up arguments are forwarded in the same order they arrive; RegisterChangePasswordFunction
     * receives the request together with update.
     */
    @Override
    public Observable<LiveBaseBean<Object>> register(String mobile, String password, String code,
                                                     String inviteCode,
                                                     int deviceSource, String deviceInfo, boolean update) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class)
                .signUp(mobile, password, code, inviteCode, deviceSource, deviceInfo))
                .flatMap(new RegisterChangePasswordFunction(RegisterModel.this, update));
    }

    @Override
    public Observable<LiveBaseBean<CaptchaBean>> getCaptcha(boolean update) {
        // getCaptcha takes no arguments. Its request Observable is passed with update to
        // RegisterCaptchaFunction, which produces the CaptchaBean stream.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getCaptcha())
                .flatMap(new RegisterCaptchaFunction(RegisterModel.this, update));
    }
}
