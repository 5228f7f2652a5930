/*
 * Presents a login form with two modes, password and SMS code, and sends the chosen credentials to
 * an injected LoginPresenter. The mode is held in loginType; the switch button flips it, shows or
 * hides the matching inputs, and loads a captcha when entering SMS mode. The SMS-code request uses
 * the captcha token stored by showCaptcha. Login sends the name, one credential with the other
 * blanked, and a device string. When showSignUpResult is called it records the user in
 * UserSession, posts a LOGIN_TAG event and finishes the host activity. Other buttons open
 * registration or password reset, or close the screen.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.app.data.entry.user.UserInfo;
import com.veltenia.player.bqlive.app.holder.ListHolder;
import com.veltenia.player.bqlive.app.file.DeviceInfo;
import com.veltenia.player.bqlive.di.component.DaggerLoginComponent;
import com.veltenia.player.bqlive.di.LoginModule;
import com.veltenia.player.bqlive.mvp.presenter.LoginPresenter;
import com.veltenia.player.bqlive.contract.SignUpView;
import com.veltenia.player.bqlive.dialog.LoadingDialogHelper;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 登录
 */
public class LoginFragment extends BaseSupportFragment<LoginPresenter> implements SignUpView {
	@BindView(R.id.et_login_name) EditText loginName;
	@BindView(R.id.et_login_password) EditText loginPassword;
	@BindView(R.id.llayotu_login_captcha) LinearLayout llayotuCaptcha;
	@BindView(R.id.et_login_captcha) EditText etLoginCaptcha;
	@BindView(R.id.llayotu_login_verifice) LinearLayout llayotuLoginVerifice;
	@BindView(R.id.tv_getverifice) TextView tvGetverifice;
	@BindView(R.id.et_login_verifice_tel) EditText etLoginVerifice;
	@BindView(R.id.btn_login) Button btnLogin;
	@BindView(R.id.btn_change_type) Button btnChangeType;
	@BindView(R.id.ib_login_wechat) ImageButton loginWechat;
	@BindView(R.id.ib_login_qq) ImageButton loginQQ;
	@BindView(R.id.ib_login_cancel) ImageButton loginCancel;
	@BindView(R.id.ib_login_register) TextView loginRegister;
	@BindView(R.id.tv_captcha) ImageView tvCaptcha;
	@BindView(R.id.tv_forget_password) TextView forgetPassword;
	@BindView(R.id.view_captcha_line) View viewLine;

	/**
	 * Inflated layout kept across calls to initView so that a recreated view reuses it; onDestroy
	 * clears it.
	 */
	private View rootView = null;
	private String captchaToken;
	/**
	 * 1 for password login, -1 for SMS login; it changes only by negation, so it only ever holds
	 * these two values.
	 */
	private int loginType = 1;

	public static LoginFragment newInstance() {
		LoginFragment loginFragment = new LoginFragment();
		Bundle bundle = new Bundle();
		loginFragment.setArguments(bundle);
		return loginFragment;
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// Inflates only on the first call; later calls return the same view instance.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_login_layout, container, false);
		}

		return rootView;
	}

	/**
	 * Nothing is loaded on start; a captcha is fetched only when SMS mode is entered or the
	 * captcha image is tapped.
	 */
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerLoginComponent
				.builder()
				.appComponent(appComponent)
				.loginModule(new LoginModule(this))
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
		LoadingDialogHelper.showLoading(activity);
	}

	@Override
	public void hideLoading() {
		LoadingDialogHelper.dismissLoading();
	}

	@Override
	public boolean onBackPressedSupport() {
		popOrFinish();
		return true;
	}

	@Override
	public void onDestroy() {
		// Dropping the cached view before super.onDestroy lets the layout be released with the
		// fragment.
		rootView = null;
		super.onDestroy();
	}

	@Override
	public void showCaptcha(LiveBaseBean<CaptchaBean> liveBaseBean) {
		String captchaUrl = liveBaseBean.getData().getCaptcha_img();
		// The token replaces any earlier one, so the SMS request pairs with the most recently
		// shown image. As in the reset form, the image skips the disk cache.
		captchaToken = liveBaseBean.getData().getCaptcha_token();
		//加载验证码图片
		Glide.with(this).load(captchaUrl)
				.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
				.into(tvCaptcha);
	}

	@OnClick({R.id.tv_forget_password, R.id.tv_captcha, R.id.btn_login, R.id.ib_login_cancel,
			R.id.ib_login_register, R.id.btn_change_type, R.id.tv_getverifice, R.id.ib_login_wechat,
			R.id.ib_login_qq
	})
	public void onClick(View v){
		switch(v.getId()){
			case R.id.tv_getverifice://获取验证码
				String phone =  loginName.getText().toString().trim();
				// The entry must be exactly 11 characters after trimming, the same rule as in the
				// reset form; anything else shows the phone error.
				if (TextUtils.isEmpty(phone) || phone.length() != 11){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.phone_error_prompt));

					return;
				}

				String captcha = etLoginCaptcha.getText().toString().trim();
				if (TextUtils.isEmpty(captcha)){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.captcha_verifice_empty_prompt));
					return;
				}
				// The SMS code request goes through mPresenter.sendCode here, passing the captcha
				// token, the typed captcha and the button.
				mPresenter.sendCode(phone,2,captchaToken,captcha,true,tvGetverifice);

				break;
			case R.id.btn_change_type:
				// Example: from 1 (password), a tap gives -1, which shows the captcha and SMS
				// rows, hides the password field and fetches a captcha. Another tap returns to 1
				// and reverses this.
				loginType = -loginType;
				if (loginType == 1) {
					llayotuLoginVerifice.setVisibility(View.GONE);
					llayotuCaptcha.setVisibility(View.GONE);
					viewLine.setVisibility(View.GONE);
					loginPassword.setVisibility(View.VISIBLE);
					// In password mode the button offers the SMS option, and in SMS mode it offers
					// the reverse.
					btnChangeType.setText(ArmsUtils.getString(activity, R.string.login_type_verifice));
				}else {
					llayotuLoginVerifice.setVisibility(View.VISIBLE);
					llayotuCaptcha.setVisibility(View.VISIBLE);
					viewLine.setVisibility(View.VISIBLE);
					loginPassword.setVisibility(View.GONE);
					btnChangeType.setText(ArmsUtils.getString(activity, R.string.login_type_number));
					mPresenter.loadCaptcha(true);
				}
				break;
			case R.id.btn_login:
				final String name = loginName.getText().toString().trim();
				if (TextUtils.isEmpty(name)){
					ArmsUtils.makeText(activity,
							ArmsUtils.getString(activity, R.string.phone_empty_prompt));
					return;
				}

				// The device string is the id and its type joined by '|'.
				String device = DeviceInfo.getDeviceId()+"|"+ DeviceInfo.getDeviceIdType();
				if (loginType == 1) {
					final String pwd = loginPassword.getText().toString().trim();
					if (TextUtils.isEmpty(pwd)){
						ArmsUtils.makeText(activity,
								ArmsUtils.getString(activity, R.string.password_empty_prompt));
						return;
					}

					// The same inclusive 6-to-18-character bound as in the reset form, checked
					// only in password mode.
					if (pwd.length() < 6 || pwd.length() > 18){
						ArmsUtils.makeText(activity,
								ArmsUtils.getString(activity, R.string.password_length_error));
						return;
					}

					// The unused credential field is cleared and sent as an empty string, so
					// exactly one of the password or the SMS code reaches login.
					String smsCode = "";
					etLoginVerifice.setText("");
					mPresenter.login(name,pwd,smsCode,true,3,device);

				}else {
					final String smsCode = etLoginVerifice.getText().toString().trim();
					if (TextUtils.isEmpty(smsCode)){
						ArmsUtils.makeText(activity,
								ArmsUtils.getString(activity, R.string.verifice_empty_prompt));
						return;
					}

					String pwd = "";
					loginPassword.setText("");
					mPresenter.login(name,pwd,smsCode,true,3,device);

				}
				break;
			case R.id.ib_login_cancel:
				popOrFinish();
				break;
			case R.id.ib_login_register:
				// Registration replaces this fragment through replaceChild, while forgot-password
				// uses startWithPop.
				replaceChild(RegisterFragment.newInstance());
				break;
			case R.id.tv_forget_password:
				startWithPop(ForgetPwdFragment.newInstance());
				break;
			case R.id.tv_captcha:
				mPresenter.loadCaptcha(true);
				break;
			default:
				break;
		}
	}

	@Override
	public void showSignUpResult(LiveBaseBean<UserInfo> signInBean) {
		// The session is updated before the event is posted and the activity is finished, so the
		// stored state is already set when the event goes out.
		UserSession.getInstance().setLoggedIn(true);
		UserSession.getInstance().setUserInfo(signInBean.getData());
		EventBus.getDefault().post(new ListHolder(),"LOGIN_TAG");

		activity.finish();

	}
}
