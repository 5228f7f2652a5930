package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

/**
 * Binds EditAddressFragment's views. Clicks on tv_area, btn_edit_save and toolbar_back all go to
 * OnEditLick, which tells them apart by view id.
 */
public class EditAddressFragment_ViewBinding implements Unbinder {
  private EditAddressFragment target;

  private View viewTvArea;

  private View viewBtnEditSave;

  private View viewToolbarBack;

  @UiThread
  public EditAddressFragment_ViewBinding(final EditAddressFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etRecipient = Utils.findRequiredViewAsType(source, R.id.et_recipient, "field 'etRecipient'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    // tvArea is both a field and a click target. A missing view or wrong type fails with a message
    // naming the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'OnEditLick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    viewTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnEditLick(v);
      }
    });
    target.etAreaDetails = Utils.findRequiredViewAsType(source, R.id.et_area_details, "field 'etAreaDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_save, "field 'btnEditSave' and method 'OnEditLick'");
    target.btnEditSave = Utils.castView(view, R.id.btn_edit_save, "field 'btnEditSave'", Button.class);
    viewBtnEditSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnEditLick(v);
      }
    });
    // toolbar_back gets only a listener and no field. The view is held in viewToolbarBack so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnEditLick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnEditLick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressFragment target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etRecipient = null;
    target.etNumber = null;
    target.tvArea = null;
    target.etAreaDetails = null;
    target.btnEditSave = null;

    // Detaching the listeners drops the anonymous classes, which capture the fragment.
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewBtnEditSave.setOnClickListener(null);
    viewBtnEditSave = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
