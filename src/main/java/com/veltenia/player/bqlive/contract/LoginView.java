package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 登录模块视图层
 * </pre>
 */
public interface LoginView extends IView {
    /**
     * 显示图片验证码
     */
    void showCaptcha(LiveBaseBean<CaptchaBean> data);

    /**
     * 发送验证码返回结果
     */
    void showSendResult(LiveBaseBean<Object> data);

    /**
     * 登录返回结果
     */
    void showLoginResult(LiveBaseBean<Object> data);

}
