/*
 * Routes a debounced click to the search activity's OnSearchLick handler together with the clicked
 * view, and the ButterKnife base drops repeat clicks before re-enabling.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SearchActivityClickListener extends  DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final   SearchActivity activity;
     SearchActivityClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
         this.binding = binding;
         this.activity = activity;
     }


    @Override
    public void doClick(View v) {
         activity.OnSearchLick(v);
    }
}
