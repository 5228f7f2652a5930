package com.veltenia.player.bqlive.app.config.module;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PassThroughInterceptor implements com.jess.arms.b.c_2 {
    /**
     * 原样返回当前{@link okhttp3.Response}
     */
    @Override
    public Response a(String url, Interceptor.Chain chain, Response response) {
        return response;
    }

    /**
     * 接收当前Request，原样返回{@link okhttp3.Request}
     */
    @Override
    public Request a(Interceptor.Chain chain, Request request) {
        return request;
    }
}
