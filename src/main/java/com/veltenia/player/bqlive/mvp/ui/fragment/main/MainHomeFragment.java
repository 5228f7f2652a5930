/*
 * Home panel of swipeable pages under a tab strip: a recommend page first, then one live list page
 * per category stored as JSON under the key TAB_DATA. initData parses the categories, fills the
 * parallel titles and fragments lists, hands the fragments to the pager adapter, then binds a
 * MagicIndicator whose adapter is given this fragment. No Dagger injection is done, so this
 * fragment has no presenter.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.home.LiveTabBean;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.home.LiveListFragment;
import com.veltenia.player.bqlive.mvp.ui.fragment.main.home.RecommendFragment;
import com.veltenia.tv.player.app.R;
import com.google.gson.Gson;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * 主页面板
 */
public class MainHomeFragment extends BaseSupportFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator mIndicator;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * titles and fragments share indexes: entry i of each describes page i, so every add to one
     * needs a matching add to the other.
     */
    final List<Fragment> fragments = new ArrayList<>();
    final List<String> titles = new ArrayList<>();
    private AdapterViewPager pagerAdapter;
    private CommonNavigatorAdapter navigatorAdapter;

    public static MainHomeFragment newInstance() {
        MainHomeFragment fragment = new MainHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_main, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // get the live category data
        String tabs = DataHelper.getStringSF(ArmsUtils.obtainAppComponentFromContext(activity).application(), "TAB_DATA");
        // TAB_DATA must hold a JSON array of tabs; the loop below iterates the parsed result
        // directly.
        List<LiveTabBean> liveTabs = new Gson().fromJson(tabs, new LiveTabListType(this).getType());
        // Cleared first so a repeated initData rebuilds the pages instead of appending a second
        // set.
        titles.clear();
        fragments.clear();
        // Index 0 is always the recommend page; with three stored tabs there are four pages, and
        // tab k sits at index k+1.
        titles.add("推荐");
        // Add pages
        fragments.add(RecommendFragment.newInstance(getString(R.string.game_type_recommend)));
        for (LiveTabBean tabBean : liveTabs) {
            titles.add(tabBean.getTitle());
            fragments.add(LiveListFragment.newInstance(tabBean.getId()));
        }
        pagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, keeping every page alive; four pages give a limit of
        // four, so none is destroyed when swiped away.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // init indicator
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.8f);
        navigatorAdapter = new HomeTitleAdapter(this);
        commonNavigator.setAdapter(navigatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }
}
