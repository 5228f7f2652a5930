/*
 * Account view callbacks: the image captcha and the registration result both arrive still wrapped
 * in LiveBaseBean.
 */
package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 账户中心视图层
 * </pre>
 */
public interface AccountView extends IView {

    void showCaptcha(LiveBaseBean<CaptchaBean> data);

    void showRegisterResult(LiveBaseBean<Object> data);
}
