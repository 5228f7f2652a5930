/*
 * Binds CustomerSerFragment's toolbar title and customer service list to views found in the given
 * source view, and attaches a click listener to the back button that is tied to this binding and
 * the fragment; unbind clears the fields and the listener.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class CustomerSerFragment_ViewBinding implements Unbinder {
  private CustomerSerFragment target;

  private View viewToolbarBack;

  @UiThread
  public CustomerSerFragment_ViewBinding(final CustomerSerFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvCustomerService = Utils.findRequiredViewAsType(source, R.id.rv_customer_service, "field 'rvCustomerService'", RecyclerView.class);
    // The quoted method name only appears in the error thrown if the back button id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onCustomerLick'");
    viewToolbarBack = view;
    view.setOnClickListener(new CustomerBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvCustomerService = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
