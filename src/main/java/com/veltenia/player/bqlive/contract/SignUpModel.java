package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 注册模块数据层
 * </pre>
 */
public interface SignUpModel extends IModel {
    /**
     * Takes the same type and country values that login takes.
     */
    Observable<LiveBaseBean<Object>> sendCode(String key, int type, String country, String phone, boolean forceRefresh);

    /**
     * In this method forceRefresh comes before type and country, unlike the other methods where it
     * comes last.
     */
    Observable<LiveBaseBean<UserInfo>> login(String phone, String code, String password, boolean forceRefresh, int type, String country);

    Observable<LiveBaseBean<CaptchaBean>> getCaptcha(boolean forceRefresh);
}
