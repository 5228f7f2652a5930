/*
 * Host screen for user pages, reached through the /app/user route; the fragmentType route argument
 * decides which page UserHostFragment shows. Route arguments are injected in
 * setupActivityComponent, which must run before initData reads fragmentType.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.base.MySupportActivity;
import com.veltenia.player.bqlive.mvp.ui.fragment.user.UserHostFragment;
import com.veltenia.tv.player.app.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/app/user")
public class UserActivity extends MySupportActivity {

    @Autowired(name="fragmentType")
    String fragmentType;

    // layout of this screen
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    // route parameter injection
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);

    }

    // screen setup after the layout is bound
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null or empty type leaves the container blank and the status bar unchanged.
        if (!TextUtils.isEmpty(fragmentType)) {
            ImmersionBar statusBar = ImmersionBar.with(this);
            statusBar.statusBarColor(R.color.transparent);
            statusBar.init();
            BaseSupportFragment fragment = (BaseSupportFragment) findFragment(UserHostFragment.class);
            // The fragment is loaded only when no UserHostFragment exists yet, so a recreated
            // activity does not stack a second copy over the restored one.
            if (fragment == null) {
                loadRootFragment(R.id.fl_container, UserHostFragment.newInstance(fragmentType));
            }
        }
    }
}
