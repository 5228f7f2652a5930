// Stand-in for MVPArms' RequestInterceptor (library not served): only its log-level switch is used (the app sets NONE; nothing is logged).
package com.jess.arms.http.log;

public class RequestInterceptor {

    public enum Level {
        /**
         * MVPArms also defines REQUEST, RESPONSE and ALL; only NONE exists here.
         */
        NONE
    }
}
