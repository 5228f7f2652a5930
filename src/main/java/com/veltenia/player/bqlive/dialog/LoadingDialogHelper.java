/*
 * Keeps one shared, non-cancelable loading dialog: showLoading reuses it while called with the
 * same context and builds a new one when the context changes, and dismissLoading hides it only if
 * it is showing.
 */
package com.veltenia.player.bqlive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.veltenia.tv.player.app.R;

public class LoadingDialogHelper {

    private static Dialog loadingDialog;

    public static void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static void showLoading(Context context) {
        showLoading(context, "");
    }

    public static void showLoading(Context context, String message) {
        if (context == null) return;
        // The dialog holds its context wrapped in its theme, so the wrapped one is compared.
        if (loadingDialog == null || ((ContextWrapper) loadingDialog.getContext()).getBaseContext() != context) {
            loadingDialog = new Dialog(context, R.style.LoadingDialog);
            loadingDialog.setContentView(R.layout.dialog_loading);
            // Neither back press nor an outside touch closes it; only dismissLoading does.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

}
