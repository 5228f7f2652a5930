/*
 * Runs the app's one-time startup setup from the application lifecycle. That setup covers fragment
 * stack handling, routing, MultiDex, analytics, the local database, video player logging and crash
 * reporting. attachBaseContext installs MultiDex before onCreate runs. onCreate then calls the
 * init helpers in a fixed order. The RefWatcher field set during startup is cleared again in
 * onTerminate.
 */
package com.veltenia.player.bqlive.app.config.lifecycle;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.veltenia.player.bqlive.app.db.DaoManager;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import me.yokeyword.fragmentation.Fragmentation;

public class AppLifecycleDelegate implements com.jess.arms.base.delegate.AppLifecycles {

    private RefWatcher refWatcher;

    /**
     * 初始化 Fragmentation
     */
    private void initFragmentation() {
        Fragmentation.FragmentationBuilder builder = Fragmentation.builder();
        builder.stackViewMode(2);
        builder.debug(false);
// 设置 => 全局异常捕获，避免因异常导致的Crash
        builder.handleException(new FragmentExceptionHandler(this));
        // install() applies the builder's settings globally, so it has to come after every setting
        // above.
        builder.install();
    }

    private void initEmpty() {

    }

    private void initUtilities(Application application) {
        com.alibaba.android.arouter.launcher.ARouter.init(application);
    }

    private void initAppComponents(Application application) {
        DaoManager.init(application);
        DaoManager.enableDebugLogs();
    }

    /**
     * Puts a no-op watcher in the field rather than leaving it null, so leak checks do nothing
     * until onTerminate clears it.
     */
    private void initLeakCanary(Application application) {
        // 不启用内存泄露检测, 使用空的 RefWatcher
        refWatcher = RefWatcher.DISABLED;
    }

    private void initUmeng(Application application) {
        /**
         * 参数一：当前上下文context；
         * 参数二：应用申请的Appkey；
         * 参数三：渠道名称；
         * 参数四：设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机；
         * 参数五：Push推送业务的secret
         */
        UMConfigure.init(application, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);

        // Silences the analytics SDK's own log output.
        UMConfigure.setLogEnabled(false);

    }


    @Override
    public void onCreate(Application application) {
        initEmpty();
        initLeakCanary(application);
        initFragmentation();
        initUtilities(application);
        MultiDex.install(application);
        initUmeng(application);
        initAppComponents(application);

        com.shuyu.gsyvideoplayer.player.IjkPlayerManager.setLogLevel(8);

        // The last argument keeps Bugly's debug mode off.
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);

    }

    @Override
    public void attachBaseContext(Context context) {
        // Runs when the base context is attached, which happens before onCreate, so code in
        // secondary dex files can load during the setup that follows.
        MultiDex.install(context);
    }

    @Override
    public void onTerminate(Application application) {
        // Only the watcher reference is dropped on termination; nothing else set up in onCreate is
        // torn down here.
        refWatcher = null;
    }
}
