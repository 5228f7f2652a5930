package com.veltenia.player.bqlive.app.config.lifecycle;

import me.yokeyword.fragmentation.a.a_2;

class FragmentExceptionHandler implements a_2 {

    final AppLifecycleDelegate owner;

    FragmentExceptionHandler(AppLifecycleDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void a(Exception e) {

    }
}
