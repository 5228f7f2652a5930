/*
 * Supplies the framework's base URL on demand: each url() call parses ApiConstants.baseUrl afresh,
 * so a change to that field is picked up on the next call.
 */
package com.veltenia.player.bqlive.app;

import com.veltenia.player.bqlive.app.remote.api.ApiConstants;

import okhttp3.HttpUrl;

class ApiUrlProvider implements com.jess.arms.http.BaseUrl {

    final GlobalConfiguration owner;

    ApiUrlProvider(GlobalConfiguration owner) {
        this.owner = owner;
    }

    @Override
    public HttpUrl url() {
        return HttpUrl.parse(ApiConstants.baseUrl);
    }
}
