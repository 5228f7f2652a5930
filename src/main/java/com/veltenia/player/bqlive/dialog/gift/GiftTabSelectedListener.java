/*
 * Tab listener for GiftDialog that only logs, under GiftDialog's tag, the text of each tab as it
 * is selected or unselected, with a different suffix for each; reselection does nothing.
 */
package com.veltenia.player.bqlive.dialog.gift;

import android.support.design.widget.TabLayout;

import timber.log.Timber;

class GiftTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final GiftDialog owner;

    GiftTabSelectedListener(GiftDialog ref) {
        owner = ref;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Timber.tag(GiftDialog.TAG).d(tab.getText().toString() + "1111111");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Timber.tag(GiftDialog.TAG).d(tab.getText().toString() + "00000000");
    }
}
