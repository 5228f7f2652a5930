// Stand-in for MVPArms' BaseUrl (library not served): supplies the Retrofit base URL when it is first needed.
package com.jess.arms.http;

import android.support.annotation.NonNull;

import okhttp3.HttpUrl;

public interface BaseUrl {

    @NonNull
    HttpUrl url();
}
