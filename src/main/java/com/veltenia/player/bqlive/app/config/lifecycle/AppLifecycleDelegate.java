package com.veltenia.player.bqlive.app.config.lifecycle;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.veltenia.player.bqlive.app.db.DaoManager;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import me.yokeyword.fragmentation.a_2;

public class AppLifecycleDelegate implements com.jess.arms.base.delegate.d_2 {

    private RefWatcher refWatcher;

    /**
     * 初始化 Fragmentation
     */
    private void initFragmentation() {
        a_2.a_3 builder = a_2.a();
        builder.a(2);
        builder.a(false);
// 设置 => 全局异常捕获，避免因异常导致的Crash
        builder.a(new FragmentExceptionHandler(this));
        builder.a();
    }

    private void initEmpty() {

    }

    private void initUtilities(Application application) {
        c.a.a.a.b.a_2.a(application);
    }

    private void initAppComponents(Application application) {
        DaoManager.init(application);
        DaoManager.start();
    }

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

        UMConfigure.setLogEnabled(false);

    }


    @Override
    public void a(Application application) {
        initEmpty();
        initLeakCanary(application);
        initFragmentation();
        initUtilities(application);
        MultiDex.install(application);
        initUmeng(application);
        initAppComponents(application);

        com.shuyu.gsyvideoplayer.e.c_2.a(8);

        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);

    }

    @Override
    public void a(Context context) {
        MultiDex.install(context);
    }

    @Override
    public void b(Application application) {
        refWatcher = null;
    }
}
