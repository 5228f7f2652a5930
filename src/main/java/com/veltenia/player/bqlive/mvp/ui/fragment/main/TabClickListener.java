/*
 * Tab click handler that switches the owning fragment's ViewPager to the index captured at
 * construction; for example, position 2 selects the third page.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.main;

import android.view.View;

 class TabClickListener implements View.OnClickListener {
    final HomeTitleAdapter outer;
    final int position;

    TabClickListener(HomeTitleAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        outer.fragment.mViewPager.setCurrentItem(position);
    }
}
