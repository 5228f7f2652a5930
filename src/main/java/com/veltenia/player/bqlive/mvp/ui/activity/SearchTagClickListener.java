/*
 * Runs a search for a tapped tag: its text becomes the activity's keyword, is echoed into the
 * search box and is passed to the presenter.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

import cn.pedant.library.FlowTagLayout;
import cn.pedant.library.OnTagClickListener;


 class SearchTagClickListener implements OnTagClickListener {
     final SearchActivity activity;
     SearchTagClickListener(SearchActivity activity) {
         this.activity=activity;
     }

    @Override
    public void onItemClick(FlowTagLayout parent, View view, int position) {
        // The cast requires the tag adapter's items to be strings.
        String keyword = (String) parent.getAdapter().getItem(position);
        activity.keyword = keyword;
        activity.etSearch.setText(activity.keyword);
        activity.mPresenter.searchLives(keyword, true);
    }
}
