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
import com.gyf.immersionbar.j_2;
import com.jess.arms.a.a.a_2;

@Route(path = "/app/user")
public class UserActivity extends MySupportActivity {

    @Autowired(name="fragmentType")
    String fragmentType;

    // layout of this screen
    @Override
    public int b(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    // route parameter injection
    @Override
    public void a(@NonNull a_2 appComponent) {
        c.a.a.a.b.a_2.b().a(this);

    }

    // screen setup after the layout is bound
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(fragmentType)) {
            j_2 statusBar = j_2.b(this);
            statusBar.a(R.color.transparent);
            statusBar.l();
            BaseSupportFragment fragment = findFragment(UserHostFragment.class);
            if (fragment == null) {
                loadRootFragment(R.id.fl_container, UserHostFragment.newInstance(fragmentType));
            }
        }
    }
}
