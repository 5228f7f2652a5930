/*
 * Receives the exceptions that Fragmentation reports and ignores them, since onException has an
 * empty body.
 */
package com.veltenia.player.bqlive.app.config.lifecycle;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

class FragmentExceptionHandler implements ExceptionHandler {

    final AppLifecycleDelegate owner;

    FragmentExceptionHandler(AppLifecycleDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onException(Exception e) {

    }
}
