/*
 * Hooks into the framework's global HTTP handler without changing anything. Both the outgoing
 * request and the incoming response are returned exactly as received, so this layer adds no
 * headers and no rewrites.
 */
package com.veltenia.player.bqlive.app.config.module;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PassThroughInterceptor implements com.jess.arms.http.GlobalHttpHandler {
    /**
     * 原样返回当前{@link okhttp3.Response}
     */
    @Override
    public Response onHttpResultResponse(String url, Interceptor.Chain chain, Response response) {
        return response;
    }

    /**
     * 接收当前Request，原样返回{@link okhttp3.Request}
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
