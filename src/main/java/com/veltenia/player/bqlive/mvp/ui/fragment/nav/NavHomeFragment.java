/*
 * Hosts a four-tab bottom navigation screen. initData fills the tab bar and asks the presenter for
 * navigation data, and the presenter answers through LiveTabView. showLiveTabs saves the tab list,
 * creates or reuses the four child fragments and reveals the content, while showMessage shows an
 * error page whose retry repeats the same request. Selecting a tab goes through TabSelectListener,
 * which stores that tab's icon and title in tabIcon and tabTitle, plays a scale bounce on them and
 * shows the matching child. The fragments array and the tab list share one order, so index i is
 * both tab i and child i.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.nav;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.veltenia.player.bqlive.app.data.entry.tab.TabEntity;
import com.veltenia.player.bqlive.contract.LiveTabView;
import com.veltenia.player.bqlive.di.NavHomeModule;
import com.veltenia.player.bqlive.di.component.DaggerNavHomeComponent;
import com.veltenia.player.bqlive.dialog.LoadingDialogHelper;
import com.veltenia.player.bqlive.mvp.presenter.NavHomePresenter;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainActionFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainAttentionFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainHomeFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.MainMyFragment;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import timber.log.Timber;

public class NavHomeFragment extends BaseSupportFragment<NavHomePresenter> implements LiveTabView {

    @BindView(R.id.bottom_bar)
    CommonTabLayout mBottomBar;
    @BindView(R.id.homeStatusView)
    MultipleStatusView homeStatusView;
    /**
     * Tension 4 makes the scale run past 1 before settling back, a stronger overshoot than the
     * interpolator's default tension of 2.
     */
    private static final OvershootInterpolator bounceInterpolator = new OvershootInterpolator(4);

    /**
     * Icon and title of the last selected tab, written by TabSelectListener before each
     * playBounceAnimation call; both stay null until a tab is first selected.
     */
    ImageView tabIcon;
    TextView tabTitle;

    final ISupportFragment[] fragments = new ISupportFragment[4];


    public static NavHomeFragment newInstance() {
        Bundle args = new Bundle();
        NavHomeFragment fragment = new NavHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs each time showLiveTabs does. The first call adds all four children to fl_content and
     * shows index 0 with the rest hidden. Later calls, or a restore where the children already
     * exist, find them by class instead, so a retry never adds a second set.
     */
    private void initFragments() {
        if (findFragment(MainHomeFragment.class) == null) {
            fragments[0] = MainHomeFragment.newInstance();
            fragments[1] = MainAttentionFragment.newInstance();
            fragments[2] = MainActionFragment.newInstance();
            fragments[3] = MainMyFragment.newInstance();

            loadMultiRootFragment(R.id.fl_content, 0, fragments[0], fragments[1], fragments[2], fragments[3]);
        } else {
            // 已存在的Fragment直接查找复用
            fragments[0] = this.findFragment(MainHomeFragment.class);
            fragments[1] = this.findFragment(MainAttentionFragment.class);
            fragments[2] = this.findFragment(MainActionFragment.class);
            fragments[3] = this.findFragment(MainMyFragment.class);
        }
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(
                ArmsUtils.getString(activity, R.string.main_home),
                R.drawable.tab_home_select,
                R.drawable.tab_home_normal));
        mTabEntities.add(new TabEntity(
                ArmsUtils.getString(activity, R.string.main_category),
                R.drawable.tab_attention_select,
                R.drawable.tab_attention_normal));
        mTabEntities.add(new TabEntity(
                ArmsUtils.getString(activity, R.string.main_dynamic),
                R.drawable.tab_action_select,
                R.drawable.tab_action_normal));
        mTabEntities.add(new TabEntity(
                ArmsUtils.getString(activity, R.string.main_communicate),
                R.drawable.tab_mine_select,
                R.drawable.tab_mine_normal));
        mBottomBar.setTabData(mTabEntities);
        mBottomBar.setOnTabSelectListener(new TabSelectListener(this));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_nav, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        initTabs();
        // RetryClickListener repeats this exact call with the same arguments.
        mPresenter.loadNavigation("1", true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module that wraps this
        // fragment as its view, then injects this fragment's fields.
        DaggerNavHomeComponent.create()
                .setAppComponent(appComponent)
                .setModule(new NavHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message text is not displayed; each call shows the error page, and its new retry
        // listener replaces the previous one. Exceptions from the status view are logged under TAG
        // instead of propagating.
        try {
            homeStatusView.setOnRetryClickListener(new RetryClickListener(this));
            homeStatusView.showError();
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }
    }

    @Override
    public void showLoading() {
        // A finishing activity gets no new dialog, since its window is about to go away.
        if (!activity.isFinishing()) {
            LoadingDialogHelper.showLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        // Skipped once the activity is destroyed, so no dialog window is touched on an activity
        // that is gone; a closing one still has its dialog dismissed.
        if (!activity.isDestroyed()) {
            LoadingDialogHelper.dismissLoading();
        }
    }

    @Override
    public void showLiveTabs(LiveBaseBean<List<LiveTabBean>> result) {
        // Only the response's data payload is turned into JSON and stored in shared preferences
        // under TAG_DATA through the application context. This happens before initFragments runs.
        DataHelper.setStringSF(ArmsUtils.obtainAppComponentFromContext(activity).application(),"TAB_DATA",new Gson().toJson(result.getData()));
        initFragments();
        homeStatusView.showContent();
    }


    /**
     * Precondition: tabIcon and tabTitle are set, which TabSelectListener does just before calling
     * this.
     */
    public void playBounceAnimation() {
        // Stops any view-property animation still running on either view, so it does not fight the
        // new scale values.
        tabIcon.animate().cancel();
        tabTitle.animate().cancel();

        // Set by hand because each animator waits 150 ms before starting; without this the views
        // would stay at their old scale during the delay and then jump to 0.5.
        tabIcon.setScaleX(0.5f);
        tabTitle.setScaleX(0.5f);

        tabIcon.setScaleY(0.5f);
        tabTitle.setScaleY(0.5f);

        AnimatorSet animatorSet = new AnimatorSet();
        // Each of the four animators runs 0.5 to 1 over 250 ms after a 150 ms delay. With
        // playTogether the whole bounce spans 150 to 400 ms after start and rises slightly above 1
        // because of the overshoot.
        ObjectAnimator bounceAnimY = ObjectAnimator.ofFloat(tabIcon, View.SCALE_Y, 0.5f, 1f).setDuration(250);
        bounceAnimY.setStartDelay(150);
        bounceAnimY.setInterpolator(bounceInterpolator);

        ObjectAnimator bounceAnimX = ObjectAnimator.ofFloat(tabIcon, View.SCALE_X, 0.5f, 1f).setDuration(250);
        bounceAnimX.setStartDelay(150);
        bounceAnimX.setInterpolator(bounceInterpolator);

        ObjectAnimator bounceAnimTextY = ObjectAnimator.ofFloat(tabTitle, View.SCALE_Y, 0.5f, 1f).setDuration(250);
        bounceAnimTextY.setStartDelay(150);
        bounceAnimTextY.setInterpolator(bounceInterpolator);

        ObjectAnimator bounceAnimTextX = ObjectAnimator.ofFloat(tabTitle, View.SCALE_X, 0.5f, 1f).setDuration(250);
        bounceAnimTextX.setStartDelay(150);
        bounceAnimTextX.setInterpolator(bounceInterpolator);

        animatorSet.playTogether(bounceAnimY, bounceAnimX, bounceAnimTextY, bounceAnimTextX);

        // If the set is cancelled, the animators may stop short of 1, so the listener snaps both
        // views back to full size.
        animatorSet.addListener(new ScaleCancelListener(this));
        animatorSet.start();
    }
}
