/*
 * Binds ChatFragment's gift button, message list, message input and send button from the inflated
 * layout, and attaches a click listener to each of the three clickable views, each forwarding to
 * the fragment's onClick. unbind undoes all of this, once.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * The clickable views are kept here, apart from the target, so unbind can still remove their
   * listeners after the target's fields are nulled.
   */
  private View imgSendGiftView;

  private View danmuView;

  private View sendView;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout;
    // castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_send_gift, "field 'imgSendGift' and method 'onClick'");
    target.imgSendGift = Utils.castView(view, R.id.img_send_gift, "field 'imgSendGift'", ImageView.class);
    imgSendGiftView = view;
    view.setOnClickListener(new SendGiftClickListener(this,target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_danmu, "field 'et_danmu' and method 'onClick'");
    target.et_danmu = Utils.castView(view, R.id.et_danmu, "field 'et_danmu'", EditText.class);
    danmuView = view;
    view.setOnClickListener(new DanmuClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new SendClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSendGift = null;
    target.recyclerView = null;
    target.et_danmu = null;
    target.tv_send = null;

    // Clearing the listeners leaves the views with no reference to the listeners, which hold the
    // fragment.
    imgSendGiftView.setOnClickListener(null);
    imgSendGiftView = null;
    danmuView.setOnClickListener(null);
    danmuView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
