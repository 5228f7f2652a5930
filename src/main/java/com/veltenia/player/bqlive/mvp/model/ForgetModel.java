/*
 * Drives the password-reset requests: fetching a captcha, sending a verification code and
 * resetting the password. sendVerifyCode takes a captcha key and answer and resetPassword takes a
 * verification code, so a caller obtains them in that order. Each step builds a UserApi request
 * and passes it, wrapped by Observable.just, to its own transformer along with this model and
 * forceRefresh, so the transformer controls subscription and caching.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.contract.ForgetContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ForgetModel extends BaseModel implements ForgetContract {

    public ForgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<Object>> sendVerifyCode(String userMobile, int type, String captchaKey, String captcha, boolean forceRefresh) {
        // type is forwarded unchanged, positioned between the mobile number and the captcha
        // fields.
        Observable<LiveBaseBean<Object>> objObs = mRepositoryManager.obtainRetrofitService(UserApi.class).sendCode(userMobile, type, captchaKey, captcha);
        return Observable.just(objObs)
                .flatMap(new ForgetStepOneTransformer(this, forceRefresh));
    }

    @Override
    public Observable<LiveBaseBean<Object>> resetPassword(String userMobile, String verifyCode, String password, String rePassword, boolean forceRefresh) {
        // Both password and rePassword are sent; no local comparison of the two is made here.
        Observable<LiveBaseBean<Object>> objObs = mRepositoryManager.obtainRetrofitService(UserApi.class).resetPassword(userMobile, verifyCode, password, rePassword);
        return Observable.just(objObs)
                .flatMap(new ForgetStepTwoTransformer(this, forceRefresh));
    }

    @Override
    public Observable<LiveBaseBean<CaptchaBean>> getCaptcha(boolean forceRefresh) {
        Observable<LiveBaseBean<CaptchaBean>> objObs = mRepositoryManager.obtainRetrofitService(UserApi.class).getCaptcha();
        return Observable.just(objObs)
                .flatMap(new ForgetCaptchaTransformer(this, forceRefresh));
    }
}
