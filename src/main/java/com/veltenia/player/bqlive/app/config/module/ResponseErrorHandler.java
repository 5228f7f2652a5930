/*
 * Turns any error from the request pipeline into a short Chinese message shown in a snackbar. The
 * throwable is first logged, then matched by type in a fixed order, and HTTP errors are further
 * mapped by status code. Types that match no branch show nothing, and so do HTTP errors whose
 * fallback message is empty.
 */
package com.veltenia.player.bqlive.app.config.module;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {
    private final String tag = ResponseErrorHandler.class.getName();

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Only the message is logged, tagged with this class's name; the stack trace is not.
        timber.log.Timber.tag(tag).d(t.getMessage());

        // An empty string means no message. It stays empty for unmatched types, for example a
        // plain IOException, and then the snackbar is skipped.
        String errorText = "";
        if ((t instanceof UnknownHostException)) {
            errorText = "网络不可用";
        } else if ((t instanceof SocketTimeoutException)) {
            errorText = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            errorText = getHttpErrorMessage(httpException);
        } else if ((t instanceof JsonParseException) || (t instanceof ParseException)
                || (t instanceof JSONException)
                || (t instanceof JsonIOException)) {
            errorText = "数据解析错误";
        }

        if (!TextUtils.isEmpty(errorText)) {
            ArmsUtils.snackbarText(errorText);
        }
    }


    private String getHttpErrorMessage(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "请求地址不存在";
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        } else {
            // Any other code falls back to the response's reason phrase. A 502, for instance,
            // shows whatever text followed the status code, or nothing if that text is blank.
            return httpException.message();
        }
    }
}
