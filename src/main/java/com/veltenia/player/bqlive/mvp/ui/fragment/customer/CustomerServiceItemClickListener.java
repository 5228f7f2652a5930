/*
 * Handles taps on customer service rows by reading the tapped CusSerBean's type. Type 1 opens its
 * link URL in whatever app handles ACTION_VIEW, type 2 copies its contact value to the clipboard
 * as plain text, and any other type does nothing.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.customer;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veltenia.player.bqlive.app.data.entry.home.CusSerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;

class CustomerServiceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final CustomerSerFragment fragment;

  CustomerServiceItemClickListener(CustomerSerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if(((CusSerBean)adapter.getItem(position)).getServiceType() == 1){
      Uri uri = Uri.parse(((CusSerBean)adapter.getItem(position)).getServiceLinkUrl());
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // The catch turns a launch failure into a snackbar rather than letting the click crash the
      // fragment.
      try {
        fragment.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        // no installed app opens this link
        ArmsUtils.snackbarText("无法打开该链接");
      }
    }else if(((CusSerBean)adapter.getItem(position)).getServiceType() == 2){
      //将QQ号复制到剪切板
      ClipboardManager cm = (ClipboardManager) fragment.activity.getSystemService(Context.CLIPBOARD_SERVICE);
      // The label is only descriptive; what gets pasted is getServiceCon's text.
      ClipData mClipData = ClipData.newPlainText("Label", ((CusSerBean)adapter.getItem(position)).getServiceCon());
      cm.setPrimaryClip(mClipData);
      ArmsUtils.snackbarText("复制成功");
    }
  }
}
