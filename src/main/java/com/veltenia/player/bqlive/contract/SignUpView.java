/*
 * Sign-up view: it gets the image captcha and the sign-up result, both wrapped in LiveBaseBean.
 */
package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 注册模块视图层
 * </pre>
 */
public interface SignUpView extends IView {

    void showCaptcha(LiveBaseBean<CaptchaBean> data);

    /**
     * On sign-up, the result carries a UserInfo rather than an Object.
     */
    void showSignUpResult(LiveBaseBean<UserInfo> data);
}
