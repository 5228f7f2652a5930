/*
 * Runs the sign-up screen: it fetches a captcha on start, lets the user request a verification
 * code and submit the registration form, and moves to the login screen once a result arrives. All
 * network work goes to the injected RegisterPresenter, which answers through the AccountView
 * callbacks showCaptcha, showRegisterResult and the loading and message methods. The captcha token
 * saved by showCaptcha is the one piece of state shared between callbacks and clicks, so a code
 * request made before any captcha has arrived sends a null token. Each click handler checks its
 * fields in a fixed order and stops at the first failure with a toast.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.user.CaptchaBean;
import com.veltenia.player.bqlive.app.file.DeviceInfo;
import com.veltenia.player.bqlive.di.component.RegisterComponentImpl;
import com.veltenia.player.bqlive.di.RegisterModule;
import com.veltenia.player.bqlive.mvp.presenter.RegisterPresenter;
import com.veltenia.player.bqlive.contract.AccountView;
import com.veltenia.player.bqlive.dialog.LoadingDialogHelper;
import com.veltenia.tv.player.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class RegisterFragment extends BaseSupportFragment<RegisterPresenter> implements AccountView {
    @BindView(R.id.ib_register_cancel)
    ImageButton registerCancel;
    @BindView(R.id.ib_register_login)
    TextView registerLogin;
    @BindView(R.id.et_register_name)
    EditText registerName;
    @BindView(R.id.et_register_password)
    EditText registerPassword;
    @BindView(R.id.et_register_verifice_tel)
    EditText verificeTel;
    @BindView(R.id.tv_getverifice)
    TextView tvGetverifice;
    @BindView(R.id.et_register_invite)
    EditText etRegisterInvite;
    @BindView(R.id.et_register_captcha)
    EditText etRegisterCaptcha;
    @BindView(R.id.img_register_captcha)
    ImageView imgRegisterCaptcha;
    @BindView(R.id.btn_register)
    Button btnRegister;
    private View rootView;

    /**
     * Token that belongs to the captcha image now on screen; it is replaced on every showCaptcha
     * and sent with the typed captcha when a code is requested.
     */
    private String captchaToken;

    public static RegisterFragment newInstance(){
        Bundle bundle = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is kept and reused, so a later call returns the same view instead of
        // inflating it again.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_register_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requests the first captcha right away so the image and its token are ready before the
        // user asks for a code.
        mPresenter.loadCaptcha(true);
    }

    @Override
    public void showCaptcha(LiveBaseBean<CaptchaBean> liveBaseBean) {
        // A null response or missing data leaves the previous image and token in place.
        if (liveBaseBean != null && liveBaseBean.getData() != null) {
            String captchaUrl = liveBaseBean.getData().getCaptcha_img();
            captchaToken = liveBaseBean.getData().getCaptcha_token();

            // Disk caching is turned off so a newly requested captcha image is fetched from its
            // URL rather than read back from Glide's disk cache.
            Glide.with(this).load(captchaUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(imgRegisterCaptcha);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component with a module that receives this fragment as its view,
        // then injects this fragment's dependencies.
        RegisterComponentImpl.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        LoadingDialogHelper.showLoading(activity);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled after popOrFinish has run.
        popOrFinish();
        return true;
    }

    @Override
    public void showRegisterResult(LiveBaseBean<Object> bean) {
        // Any result delivered here is taken as success and swaps in a fresh login screen; the
        // bean's contents are not inspected.
        replaceChild(LoginFragment.newInstance());

    }

    @OnClick({R.id.ib_register_cancel, R.id.ib_register_login, R.id.tv_getverifice, R.id.img_register_captcha, R.id.btn_register})
    public void onClick(View view) {

        // Dispatches on the id of the clicked view; the five cases match the five ids given
        // listeners by the binding.
        switch (view.getId()) {
            case R.id.ib_register_cancel:
                popOrFinish();
                break;
            case R.id.ib_register_login:
                replaceChild(LoginFragment.newInstance());
                break;
            case R.id.img_register_captcha:
                mPresenter.loadCaptcha(true);
                break;
            case R.id.tv_getverifice:

                String phone = registerName.getText().toString().trim();

                // The phone must be exactly 11 characters after trimming; for example, an empty
                // field or a 10-digit entry shows the phone error and no request is made.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ArmsUtils.makeText(activity, ArmsUtils.getString(activity, R.string.phone_error_prompt));
                    return;
                }

                // Requesting a code also needs the typed captcha, which is sent together with the
                // token from the last showCaptcha and the get-code TextView.
                String captcha = etRegisterCaptcha.getText().toString().trim();

                if (TextUtils.isEmpty(captcha)) {
                    ArmsUtils.makeText(activity, ArmsUtils.getString(activity, R.string.captcha_verifice_empty_prompt));
                    return;
                }

                mPresenter.sendCode(phone, 1, captchaToken, captcha, true, tvGetverifice);

                break;

            case R.id.btn_register:

                // Registration reads and checks the phone again rather than relying on an earlier
                // code request.
                String phoneNumber = registerName.getText().toString().trim();

                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
                    ArmsUtils.makeText(activity, ArmsUtils.getString(activity, R.string.phone_error_prompt));
                    return;
                }

                String password = registerPassword.getText().toString().trim();

                if (TextUtils.isEmpty(password)) {
                    ArmsUtils.makeText(activity, ArmsUtils.getString(activity, R.string.password_empty_prompt));
                    return;
                }

                // The check runs on the trimmed password and includes both ends: 6 and 18
                // characters pass, while 5 or 19 are rejected.
                if (password.length() < 6 || password.length() > 18) {
                    ArmsUtils.makeText(activity, ArmsUtils.getString(activity, R.string.password_length_error));
                    return;
                }

                String verifyCode = verificeTel.getText().toString().trim();

                // Only emptiness of the verification code is checked here.
                if (TextUtils.isEmpty(verifyCode)) {
                    ArmsUtils.makeText(activity, ArmsUtils.getString(activity, R.string.verifice_empty_prompt));
                    return;
                }

                // The invite code is optional and is sent as typed, possibly empty.
                String inviteCode = etRegisterInvite.getText().toString().trim();

                // Device identity is the device id and model joined by a pipe; for example, id abc
                // and model X give abc|X.
                String deviceNumber = DeviceInfo.getDeviceId() + "|" + DeviceInfo.getDeviceModel();
                mPresenter.registerAccount(phoneNumber, password, verifyCode, inviteCode, 3, deviceNumber, true);

                break;
        }
    }
}
