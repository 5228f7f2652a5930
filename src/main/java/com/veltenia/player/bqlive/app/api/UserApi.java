/*
 * Declares Retrofit endpoints for the user account: login, sign-up, password reset and logout;
 * profile, avatar and check-in; followed and managed rooms; prize records and the delivery
 * address. GET methods put their parameters in the URL query. Each method taking @Field values is
 * marked @FormUrlEncoded, which Retrofit requires before it builds a form body. Every method
 * returns an RxJava Observable wrapping the response in LiveBaseBean, and no request is made until
 * it is subscribed. sendCode sends captcha_token and captcha_value next to the mobile number, and
 * login and signUp both send a numeric device_source with a device_info string.
 */
package com.veltenia.player.bqlive.app.api;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.address.AddAddressBean;
import com.veltenia.player.bqlive.app.data.entry.live.AttentionLiveBean;
import com.veltenia.player.bqlive.app.data.entry.prize.PrizeDetailsBean;
import com.veltenia.player.bqlive.app.data.entry.prize.PrizeRecordBean;
import com.veltenia.player.bqlive.app.data.entry.user.AttentionBean;
import com.veltenia.player.bqlive.app.data.entry.user.AvatarBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.app.data.entry.user.ManagerBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户相关数据支持
 */
public interface UserApi {


    /**
     * 退出登录
     */
    @POST("/user/logout")
    Observable<LiveBaseBean<Object>> logout();

    /**
     * 获取用户信息
     */
    @GET("/user/info")
    Observable<LiveBaseBean<UserInfo>> getUserInfo();
    /**
     * 修改用户信息
     */

    @FormUrlEncoded
    @POST("/user/modify-info")
    Observable<LiveBaseBean<UserInfo>> modifyInfo(@Field("nickname") String nickname, @Field("sex") int sex, @Field("signature") String signature);

    /**
     * 关注直播间
     */
    @FormUrlEncoded
    @POST("/user/attention")
    Observable<LiveBaseBean<AttentionLiveBean>> followLive(@Field("id") String liveId);


    @GET("/user/my-attention")
    Observable<LiveBaseBean<AttentionBean>> getMyAttention(@Query("page")int page);
    /**
     * 查询用户奖品的中奖信息
     */

    @GET("/user/prize-status")
    Observable<LiveBaseBean<PrizeDetailsBean>> getPrizeStatus(@Query("id") String prizeId);

    /**
     * 获取地址
     */

    @GET("/user/address")
    Observable<LiveBaseBean<AddAddressBean>> getAddress();

    /**
     * 设置地址
     */
    @FormUrlEncoded
    @POST("/user/set-address")
    Observable<LiveBaseBean<Object>> setAddress(@Field("client_name") String client_name, @Field("mobile") String mobile, @Field("province_code") String province_code,
                                                @Field("province_name") String province_name, @Field("city_code") String city_code, @Field("city_name") String city_name,
                                                @Field("district_code") String district_code, @Field("district_name") String district_name, @Field("address") String address);




    /**
     * 自己管理的列表
     *
     */
    @GET("/live/manager-rooms")
    Observable<LiveBaseBean<ManagerBean>> getManagerRooms(@Query("page") int page);



    /**
     *
     * 获取中奖纪录
     * @param page 页面
     */

    @GET("/user/prize-record")
    Observable<LiveBaseBean<PrizeRecordBean>> getPrizeRecord(@Query("page") int page);

    /**
     *
     * 根据ID取消管理
     * @param id 主播ID
     */

    @FormUrlEncoded
    @POST("/live/quit-manager")
    Observable<LiveBaseBean<Object>> quitManager(@Field("anchor_id") String id);

    /**
     *
     * 更改头像
     */

    @FormUrlEncoded
    @POST("/user/upload-avatar")
    Observable<LiveBaseBean<AvatarBean>> uploadAvatar(@Field("avatar_source") String avatar_source);


    /**
     * 获取验证码
     */
    @GET("/site/captcha")
    Observable<LiveBaseBean<CaptchaBean>> getCaptcha();

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/site/send-code")
    Observable<LiveBaseBean<Object>> sendCode(@Field("mobile") String mobile, @Field("type") int type, @Field("captcha_token") String captcha_token, @Field("captcha_value") String captcha_value);
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/site/login")
    Observable<LiveBaseBean<UserInfo>> login(@Field("username") String username, @Field("password") String password, @Field("code") String smsCode, @Field("device_source") int device_source, @Field("device_info") String device_info);




    /**
     * 注册
     */

    @FormUrlEncoded
    @POST("/site/sign-up")
    Observable<LiveBaseBean<Object>> signUp(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("invite_code") String invite_code, @Field("device_source") int device_source, @Field("device_info") String device_info);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("/site/forget-password")
    Observable<LiveBaseBean<Object>> resetPassword(@Field("mobile") String mobile, @Field("code") String code, @Field("new_password") String new_password, @Field("retype_password") String retype_password);

    /**
     * 获取签到数据
     * @param month   月份
     */

    @FormUrlEncoded
    @POST("/user/check-in-data")
    Observable<LiveBaseBean<Object>> getCheckInData(@Field("month") String month);

    /**
     * 签到
     */

    @POST("/user/check-in")
    Observable<LiveBaseBean<Object>> checkIn();


}
