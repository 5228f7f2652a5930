package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 账户中心数据层
 * </pre>
 */
public interface AccountModel extends IModel {
    /**
     * 发送验证码
     */
    Observable<LiveBaseBean<Object>> sendVerification(String mobile, int type, String captchaToken, String captchaValue, boolean forceRefresh);

    /**
     * 获取图片验证码
     */
    Observable<LiveBaseBean<CaptchaBean>> getCaptcha(boolean forceRefresh);

    /**
     * 注册账户
     */
    Observable<LiveBaseBean<Object>> register(String mobile, String password,
                                              String code, String inviteCode,
                                              int deviceSource, String deviceInfo, boolean forceRefresh);

}
