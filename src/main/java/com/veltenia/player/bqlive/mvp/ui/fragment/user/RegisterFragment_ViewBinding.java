/*
 * Connects RegisterFragment's view fields to the views in its inflated layout, and routes five
 * clickable views to the fragment's onClick through one debouncing listener each. The constructor
 * must run on the UI thread once the layout exists. unbind undoes all of it and may be called only
 * once. Between the two calls, the fragment's fields point at live views, and each listener holds
 * both this binding and the fragment.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private RegisterFragment target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the fragment's
   * own fields have been cleared.
   */
  private View viewRegisterCancel;
  private View viewRegisterLogin;
  private View viewGetVerifice;
  private View viewRegisterCaptcha;
  private View viewRegister;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is absent, and
    // castView checks the view's type, so a layout mismatch fails at bind time rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.ib_register_cancel, "field 'registerCancel' and method 'onClick'");
    target.registerCancel = Utils.castView(view, R.id.ib_register_cancel, "field 'registerCancel'", ImageButton.class);
    viewRegisterCancel = view;
    view.setOnClickListener(new RegisterCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_register_login, "field 'registerLogin' and method 'onClick'");
    target.registerLogin = Utils.castView(view, R.id.ib_register_login, "field 'registerLogin'", TextView.class);
    viewRegisterLogin = view;
    view.setOnClickListener(new RegisterLoginClickListener(this, target));
    // Plain input fields need no listener, so they are found and cast in one step.
    target.registerName = Utils.findRequiredViewAsType(source, R.id.et_register_name, "field 'registerName'", EditText.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'registerPassword'", EditText.class);
    target.verificeTel = Utils.findRequiredViewAsType(source, R.id.et_register_verifice_tel, "field 'verificeTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getverifice, "field 'tvGetverifice' and method 'onClick'");
    target.tvGetverifice = Utils.castView(view, R.id.tv_getverifice, "field 'tvGetverifice'", TextView.class);
    viewGetVerifice = view;
    view.setOnClickListener(new RegisterVerificeClickListener(this, target));
    target.etRegisterInvite = Utils.findRequiredViewAsType(source, R.id.et_register_invite, "field 'etRegisterInvite'", EditText.class);
    target.etRegisterCaptcha = Utils.findRequiredViewAsType(source, R.id.et_register_captcha, "field 'etRegisterCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_register_captcha, "field 'imgRegisterCaptcha' and method 'onClick'");
    target.imgRegisterCaptcha = Utils.castView(view, R.id.img_register_captcha, "field 'imgRegisterCaptcha'", ImageView.class);
    viewRegisterCaptcha = view;
    view.setOnClickListener(new RegisterCaptchaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewRegister = view;
    view.setOnClickListener(new RegisterButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to views from the layout being torn
    // down.
    target.registerCancel = null;
    target.registerLogin = null;
    target.registerName = null;
    target.registerPassword = null;
    target.verificeTel = null;
    target.tvGetverifice = null;
    target.etRegisterInvite = null;
    target.etRegisterCaptcha = null;
    target.imgRegisterCaptcha = null;
    target.btnRegister = null;

    // Detaching each listener breaks the link from the view back to the listener, and through it
    // to this binding and the fragment.
    viewRegisterCancel.setOnClickListener(null);
    viewRegisterCancel = null;
    viewRegisterLogin.setOnClickListener(null);
    viewRegisterLogin = null;
    viewGetVerifice.setOnClickListener(null);
    viewGetVerifice = null;
    viewRegisterCaptcha.setOnClickListener(null);
    viewRegisterCaptcha = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
