package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 登录模块数据层
 * </pre>
 */
public interface ForgetContract extends IModel {

    /**
     * 发送验证码
     */
    Observable<LiveBaseBean<Object>> sendVerifyCode(String mobile, int type, String captchaToken,
                                                    String captchaValue, boolean forceRefresh);

    /**
     * 获取图片验证码
     */
    Observable<LiveBaseBean<CaptchaBean>> getCaptcha(boolean forceRefresh);

    /**
     * 登录
     */
    Observable<LiveBaseBean<Object>> resetPassword(String phone, String code,
                                                   String password, String retypePassword, boolean forceRefresh);
}
