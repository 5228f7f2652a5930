/*
 * Forwards a tapped row's AdministratorBean to the owning ManagerDialog's result listener.
 */
package com.veltenia.player.bqlive.dialog;

import android.view.View;

import com.veltenia.player.bqlive.app.data.entry.chat.AdministratorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ManagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ManagerDialog owner;

    ManagerItemClickListener(ManagerDialog ref) {
        owner = ref;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast relies on the adapter holding AdministratorBean items, as ChatManagerAdapter is
        // built from that list.
        AdministratorBean manager = (AdministratorBean) baseQuickAdapter.getItem(position);
        owner.resultListener.onManagerSelected(manager);
    }
}
