/*
 * Connects ForgetPwdFragment's annotated fields and its four click targets to views in the source
 * layout, and reverses this in unbind. For the SMS-code button, the captcha image and the submit
 * button, one lookup both fills the fragment field and receives a listener. The toolbar back view
 * gets only a listener. Each view with a listener is kept in its own field so that unbind can
 * detach it.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class ForgetPwdFragment_ViewBinding implements Unbinder {
  private ForgetPwdFragment target;

  private View getVerificeView;

  private View captchaImageView;

  private View forgetButtonView;

  private View toolbarBackView;

  @UiThread
  public ForgetPwdFragment_ViewBinding(final ForgetPwdFragment target, View source) {
    this.target = target;

    // view is reused for every view that needs a listener; each one is copied into its own field
    // before view is reassigned.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etForgetPassword = Utils.findRequiredViewAsType(source, R.id.et_forget_password, "field 'etForgetPassword'", EditText.class);
    target.etAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_forget_password_again, "field 'etAgainPassword'", EditText.class);
    target.etVerificeTel = Utils.findRequiredViewAsType(source, R.id.et_forget_verifice_tel, "field 'etVerificeTel'", EditText.class);
    // findRequiredView throws if the id is absent, and castView then checks that the found view is
    // a TextView, so a layout mismatch fails during binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_getverifice, "field 'tvGetverifice' and method 'onClick'");
    target.tvGetverifice = Utils.castView(view, R.id.tv_getverifice, "field 'tvGetverifice'", TextView.class);
    getVerificeView = view;
    view.setOnClickListener(new ForgetPwdVerifyCodeClickListener(this, target));
    target.etForgetCaptcha = Utils.findRequiredViewAsType(source, R.id.et_forget_captcha, "field 'etForgetCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_forget_captcha, "field 'imgForgetCaptcha' and method 'onClick'");
    target.imgForgetCaptcha = Utils.castView(view, R.id.img_forget_captcha, "field 'imgForgetCaptcha'", ImageView.class);
    captchaImageView = view;
    view.setOnClickListener(new ForgetPwdCaptchaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_forget, "field 'btnForget' and method 'onClick'");
    target.btnForget = Utils.castView(view, R.id.btn_forget, "field 'btnForget'", Button.class);
    forgetButtonView = view;
    view.setOnClickListener(new ForgetPwdSubmitClickListener(this, target));
    // The back button has no field on the fragment, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new ForgetPwdBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdFragment target = this.target;
    // A binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etPhone = null;
    target.etForgetPassword = null;
    target.etAgainPassword = null;
    target.etVerificeTel = null;
    target.tvGetverifice = null;
    target.etForgetCaptcha = null;
    target.imgForgetCaptcha = null;
    target.btnForget = null;

    // Listeners are removed from all four kept views before their references are dropped, since
    // each listener was built with this binding and the fragment.
    getVerificeView.setOnClickListener(null);
    getVerificeView = null;
    captchaImageView.setOnClickListener(null);
    captchaImageView = null;
    forgetButtonView.setOnClickListener(null);
    forgetButtonView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
