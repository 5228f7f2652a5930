/*
 * Starts a live search when the keyboard's search action is pressed, storing the trimmed query on
 * the activity before asking its presenter for results.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.veltenia.tv.player.app.R;
import com.jess.arms.utils.ArmsUtils;

 class SearchEditorActionListener implements TextView.OnEditorActionListener {
     final SearchActivity activity;
     SearchEditorActionListener(SearchActivity activity) {
         this.activity = activity;
     }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The trimmed text is stored even when empty, so the activity's keyword is overwritten
            // before the empty check runs.
            activity.keyword = v.getText().toString().trim();
            if (TextUtils.isEmpty(activity.keyword)) {
                ArmsUtils.makeText(activity, activity.getString(R.string.search_content_empty));
                return true;
            }
            activity.mPresenter.searchLives(activity.keyword, true);
            return true;
        }
        // Other editor actions return false so the text view's default handling still runs.
        return false;
    }

}
