/*
 * Builds the tab strip for MainHomeFragment. The tab count follows the fragment's fragments list,
 * and each tab is a scaling title view labelled from the titles list at the same position, with a
 * click listener bound to that position.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.content.Context;
import android.graphics.Color;

import com.veltenia.player.bqlive.mvp.ui.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

class HomeTitleAdapter extends CommonNavigatorAdapter {
    final MainHomeFragment fragment;

    HomeTitleAdapter(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null fragments list gives zero tabs instead of throwing.
        return fragment.fragments == null ? 0 : fragment.fragments.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator object is supplied for this strip.
        return  null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
        // titles must hold at least getCount() entries, or get(index) throws.
        pagerTitleView.setText(fragment.titles.get(index));
        pagerTitleView.setTextSize(20);
        pagerTitleView.setNormalColor(Color.parseColor("#FFDCD9"));
        pagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        pagerTitleView.setOnClickListener(new TabClickListener(this,index));
        return pagerTitleView;
    }
}
