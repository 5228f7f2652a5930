/*
 * Binds the login layout's views to LoginFragment's fields and attaches a click listener to each
 * view that has a click handler. The constructor looks up each required view by id in `source`,
 * casts it to the field's type and assigns it to the fragment. Each clickable view is also kept in
 * a private field here, and its listener is built with this binding and the target. `unbind`
 * reverses all of this and may run only once per binding; a second call throws.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; `unbind` sets it to null, and that null is how a repeated
   * `unbind` is detected.
   */
  private LoginFragment target;

  /**
   * Views with listeners are held here, apart from the target's fields, so `unbind` can still
   * reach them to detach listeners after the target's fields are nulled.
   */
  private View viewLoginCancel;

  private View viewLoginRegister;

  private View viewForgetPassword;

  private View viewGetVerifice;

  private View viewBtnLogin;

  private View viewChangeType;

  private View viewLoginWechat;

  private View viewLoginQQ;

  private View viewCaptcha;

  /**
   * Must run on the UI thread. Butterknife's lookup and cast helpers throw if an id is missing
   * from `source` or the view has the wrong type, so the layout must contain every id used here.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this view feeds both; it appears
    // only in the exception raised when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.ib_login_cancel, "field 'loginCancel' and method 'onClick'");
    target.loginCancel = Utils.castView(view, R.id.ib_login_cancel, "field 'loginCancel'", ImageButton.class);
    viewLoginCancel = view;
    view.setOnClickListener(new LoginCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_login_register, "field 'loginRegister' and method 'onClick'");
    target.loginRegister = Utils.castView(view, R.id.ib_login_register, "field 'loginRegister'", TextView.class);
    viewLoginRegister = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    // Views without a click handler are found and cast in one call, and no private reference is
    // kept because there is no listener to detach later.
    target.loginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'loginName'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'loginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'forgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new ForgetPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_getverifice, "field 'tvGetverifice' and method 'onClick'");
    target.tvGetverifice = Utils.castView(view, R.id.tv_getverifice, "field 'tvGetverifice'", TextView.class);
    viewGetVerifice = view;
    view.setOnClickListener(new GetVerificeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_change_type, "field 'btnChangeType' and method 'onClick'");
    target.btnChangeType = Utils.castView(view, R.id.btn_change_type, "field 'btnChangeType'", Button.class);
    viewChangeType = view;
    view.setOnClickListener(new ChangeTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_login_wechat, "field 'loginWechat' and method 'onClick'");
    target.loginWechat = Utils.castView(view, R.id.ib_login_wechat, "field 'loginWechat'", ImageButton.class);
    viewLoginWechat = view;
    view.setOnClickListener(new LoginWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_login_qq, "field 'loginQQ' and method 'onClick'");
    target.loginQQ = Utils.castView(view, R.id.ib_login_qq, "field 'loginQQ'", ImageButton.class);
    viewLoginQQ = view;
    view.setOnClickListener(new LoginQQClickListener(this, target));
    target.llayotuLoginVerifice = Utils.findRequiredViewAsType(source, R.id.llayotu_login_verifice, "field 'llayotuLoginVerifice'", LinearLayout.class);
    target.llayotuCaptcha = Utils.findRequiredViewAsType(source, R.id.llayotu_login_captcha, "field 'llayotuCaptcha'", LinearLayout.class);
    target.etLoginCaptcha = Utils.findRequiredViewAsType(source, R.id.et_login_captcha, "field 'etLoginCaptcha'", EditText.class);
    target.etLoginVerifice = Utils.findRequiredViewAsType(source, R.id.et_login_verifice_tel, "field 'etLoginVerifice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_captcha, "field 'tvCaptcha' and method 'onClick'");
    // This view is bound as an ImageView, so the fragment's field must have a type compatible with
    // ImageView.
    target.tvCaptcha = Utils.castView(view, R.id.tv_captcha, "field 'tvCaptcha'", ImageView.class);
    viewCaptcha = view;
    view.setOnClickListener(new CaptchaClickListener(this, target));
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_captcha_line, "field 'viewLine'");
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later call fails at the guard above instead of
    // nulling fields twice.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its view hierarchy is gone.
    target.loginCancel = null;
    target.loginRegister = null;
    target.loginName = null;
    target.loginPassword = null;
    target.forgetPassword = null;
    target.tvGetverifice = null;
    target.btnLogin = null;
    target.btnChangeType = null;
    target.loginWechat = null;
    target.loginQQ = null;
    target.llayotuLoginVerifice = null;
    target.llayotuCaptcha = null;
    target.etLoginCaptcha = null;
    target.etLoginVerifice = null;
    target.tvCaptcha = null;
    target.viewLine = null;

    // Each listener is removed before its view reference is dropped, so the view no longer refers
    // to a listener built with this binding and the fragment.
    viewLoginCancel.setOnClickListener(null);
    viewLoginCancel = null;
    viewLoginRegister.setOnClickListener(null);
    viewLoginRegister = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewGetVerifice.setOnClickListener(null);
    viewGetVerifice = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewChangeType.setOnClickListener(null);
    viewChangeType = null;
    viewLoginWechat.setOnClickListener(null);
    viewLoginWechat = null;
    viewLoginQQ.setOnClickListener(null);
    viewLoginQQ = null;
    viewCaptcha.setOnClickListener(null);
    viewCaptcha = null;
  }
}
