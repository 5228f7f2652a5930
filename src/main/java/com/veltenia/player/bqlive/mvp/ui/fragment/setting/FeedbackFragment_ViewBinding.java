/*
 * Binds FeedbackFragment to its inflated layout. The constructor fills the text field and the
 * title, and hangs one listener on the back view and another on the submit view, both of which
 * call onFeedBack. The two views are kept in fields so that unbind can detach their listeners.
 * unbind runs only once: it clears the fragment's fields and both listeners, and throws if it is
 * called again.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View viewToolbarBack;

  private View viewSubmit;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has a different view type, and the quoted text
    // names the field in the error.
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onFeedBack'");
    viewToolbarBack = view;
    view.setOnClickListener(new FeedbackBackClickListener(this, target));
    // view is reused for the second clickable, so viewToolbarBack must hold the back view before
    // this lookup replaces it.
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onFeedBack'");
    viewSubmit = view;
    view.setOnClickListener(new FeedbackSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedbackContent = null;
    target.toolbarTitle = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
