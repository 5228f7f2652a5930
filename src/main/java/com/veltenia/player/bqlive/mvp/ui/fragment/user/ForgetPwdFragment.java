/*
 * Runs a password-reset form with a phone number, an image captcha, an SMS code and a new password
 * entered twice, all handled by an injected ForgetPresenter. initData asks the presenter for a
 * captcha, and showCaptcha stores its token and displays its image. The token and the typed
 * captcha are later sent with the phone number when an SMS code is requested. The submit button
 * validates the fields in a fixed order, stopping at the first failure with a toast, before it
 * calls resetPassword. When showLoginResult is called, or the back button is tapped, the fragment
 * pops itself with popChild.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.di.component.DaggerForgetPwdComponent;
import com.veltenia.player.bqlive.di.ForgetModule;
import com.veltenia.player.bqlive.mvp.presenter.ForgetPresenter;
import com.veltenia.player.bqlive.contract.LoginView;
import com.veltenia.player.bqlive.dialog.LoadingDialogHelper;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ForgetPwdFragment extends BaseSupportFragment<ForgetPresenter> implements LoginView {
	@BindView(R.id.toolbar_title) TextView toolbarTitle;
	@BindView(R.id.et_phone) EditText etPhone;
	@BindView(R.id.et_forget_password) EditText etForgetPassword;
	@BindView(R.id.et_forget_password_again) EditText etAgainPassword;
	@BindView(R.id.et_forget_verifice_tel) EditText etVerificeTel;
	@BindView(R.id.tv_getverifice) TextView tvGetverifice;
	@BindView(R.id.et_forget_captcha) EditText etForgetCaptcha;
	@BindView(R.id.img_forget_captcha) ImageView imgForgetCaptcha;
	@BindView(R.id.btn_forget) Button btnForget;

	/**
	 * Token from the latest captcha response; it is null until showCaptcha first runs and is
	 * replaced each time the image is reloaded.
	 */
	private String captchaToken;

	public static ForgetPwdFragment newInstance() {
		ForgetPwdFragment fragment = new ForgetPwdFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_forget_pwd,container,false);
	}

	/**
	 * Starts the captcha fetch right away, because a request for an SMS code sends captchaToken
	 * along with the typed captcha.
	 */
	@Override public void initData(@Nullable Bundle savedInstanceState) {
		//设置状态栏
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(R.id.toolbar);
		immersionBar.init();
		toolbarTitle.setText(ArmsUtils.getString(activity,R.string.forget_title)) ;
		mPresenter.loadCaptcha(true);
	}

	@Override
	public void showCaptcha(LiveBaseBean<CaptchaBean> liveBaseBean) {
		// getData() must be non-null here. The image URL and token come from one response, so they
		// stay paired. The image is loaded with the disk cache turned off, so each refresh shows
		// the new picture rather than one stored on disk.
		String captchaUrl = liveBaseBean.getData().getCaptcha_img();
		captchaToken = liveBaseBean.getData().getCaptcha_token();
		//加载验证码图片
		Glide.with(this).load(captchaUrl)
				.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
				.into(imgForgetCaptcha);
	}

	@Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerForgetPwdComponent.builder()
				.appComponent(appComponent)
				.forgetModule(new ForgetModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void showLoading() {
		// Shows a blocking loading dialog tied to the host activity; hideLoading dismisses it.
		LoadingDialogHelper.showLoading(activity);
	}

	@Override public void hideLoading() {
		LoadingDialogHelper.dismissLoading();
	}

	@OnClick({R.id.toolbar_back,R.id.btn_forget,R.id.img_forget_captcha,R.id.tv_getverifice})
	public void onClick(View v){
		switch(v.getId()){
			// Tapping the captcha image fetches a new one, which also replaces captchaToken.
			case R.id.img_forget_captcha:
				mPresenter.loadCaptcha(true);
				break;
			case R.id.tv_getverifice://获取验证码
				String phone =  etPhone.getText().toString().trim();
				// Only emptiness and a length of exactly 11 characters after trimming are checked;
				// for example, a 10-character entry shows the phone error and nothing is sent.
				if (TextUtils.isEmpty(phone) || phone.length() != 11){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.phone_error_prompt));

					return;
				}

				String captcha = etForgetCaptcha.getText().toString().trim();
				if (TextUtils.isEmpty(captcha)){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.captcha_verifice_empty_prompt));
					return;
				}
				// The button view itself is passed to sendCode alongside the phone number,
				// captchaToken and the typed captcha.
				mPresenter.sendCode(phone,4,captchaToken,captcha,true,tvGetverifice);

				break;
			case R.id.btn_forget:
				// Checks run in the order phone, SMS code, password, confirmation, match, then
				// length. Each failure shows one toast and returns, so the later fields are not
				// examined.
				String phoneNumber =  etPhone.getText().toString().trim();
				if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.phone_error_prompt));

					return;
				}

				String smsCode = etVerificeTel.getText().toString().trim();
				if (TextUtils.isEmpty(smsCode)){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.verifice_empty_prompt));
					return;
				}

				String pwd = etForgetPassword.getText().toString().trim();
				if (TextUtils.isEmpty(pwd)){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.password_empty_prompt));
					return;
				}

				String confirmPwd = etAgainPassword.getText().toString().trim();
				if (TextUtils.isEmpty(confirmPwd)){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.password_empty_prompt));
					return;
				}

				// The two entries must match before length is tested; once equal, checking confirmPwd
				// covers both. For example "abc12" typed twice passes here but fails below at 5
				// characters.
				if (!confirmPwd.equals(pwd)){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.password_double_error));
					return;
				}

				// The bounds are inclusive: passwords of 6 and 18 characters pass, while one of 19
				// characters fails.
				if (confirmPwd.length() < 6 || confirmPwd.length() > 18){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.password_length_error));
					return;
				}

				// Both the password and its confirmation are sent, even though they are equal at
				// this point.
				mPresenter.resetPassword(phoneNumber,smsCode,pwd,confirmPwd,true);

				break;
			// Back leaves with popChild, the same call that showLoginResult makes.
			case R.id.toolbar_back:
				popChild();
				break;
			default:
				break;
		}
	}

	@Override
	public void showLoginResult(LiveBaseBean<Object> loginBean) {
		popChild();
	}

	@Override
	public void showSendResult(LiveBaseBean<Object> loginBean) {

	}
}
