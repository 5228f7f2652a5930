/*
 * Runs on the main thread, posted by JsBridge, and uses ARouter to open the "/app/user" route with
 * fragmentType set to "LoginFragment".
 */
package com.veltenia.player.bqlive.web.bridge;

class GotoLoginTask implements Runnable {
    final JsBridge bridge;

    GotoLoginTask(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/user").withString("fragmentType", "LoginFragment").navigation();
    }
}
