/*
 * Data observer that GiftDialog registers on its gift adapter; on a full data change it reads the
 * adapter's item count.
 */
package com.veltenia.player.bqlive.dialog.gift;

import android.support.v7.widget.RecyclerView;

import com.veltenia.player.bqlive.mvp.ui.adapter.GiftListAdapter;

class GiftAdapterObserver extends RecyclerView.AdapterDataObserver {
    final GiftDialog owner;
    final GiftListAdapter adapter;

    GiftAdapterObserver(GiftDialog ref, GiftListAdapter giftListAdapter) {
        owner = ref;
        adapter = giftListAdapter;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        adapter.getItemCount();
    }
}
