/*
 * Connects AddressFragment to its layout. The constructor looks up each bound view and stores it
 * in the fragment's fields. It also installs one debounced listener per clickable view, and each
 * listener forwards to OnEditLick. The three clicked views are kept here as well, so unbind can
 * detach their listeners and drop every reference. After unbind the binding cannot be used again.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

/**
 * Binds AddressFragment's views and sends clicks on toolbar_back, img_edit_address and
 * btn_add_address to OnEditLick. unbind undoes this.
 */
public class AddressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and checks it to reject a second call.
   */
  private AddressFragment target;

  private View viewToolbarBack;

  private View viewEditAddress;

  private View viewAddAddress;

  @UiThread
  public AddressFragment_ViewBinding(AddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no such id or the view has another type, and the
    // quoted description names the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressMobile = Utils.findRequiredViewAsType(source, R.id.tv_address_mobile, "field 'tvAddressMobile'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnEditLick'");
    viewToolbarBack = view;
    view.setOnClickListener(new AddressBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_edit_address, "method 'OnEditLick'");
    viewEditAddress = view;
    view.setOnClickListener(new AddressEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'OnEditLick'");
    // btn_add_address is both a field and a click target, so the view is looked up once, cast into
    // the field and given a listener.
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", TextView.class);
    viewAddAddress = view;
    view.setOnClickListener(new AddressAddClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvAddressName = null;
    target.tvAddressMobile = null;
    target.tvAddressDetails = null;
    target.btnAddAddress = null;

    // The listeners are removed because each one holds the fragment, which the views would
    // otherwise keep reachable.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewEditAddress.setOnClickListener(null);
    viewEditAddress = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
  }
}
