/*
 * Binds each MineMenu to a cell of the item_mine_menu layout, using its drawable resource and its
 * title.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.veltenia.player.bqlive.app.data.entry.home.MineMenu;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Menu grid of the My tab: one cell per menu entry, its icon above its title.
 */
public class MineMenuAdapter extends BaseQuickAdapter<MineMenu, BaseViewHolder> {
    public MineMenuAdapter(@Nullable List<MineMenu> data) {
        // The layout is fixed; the caller supplies only the menu list, which may be null.
        super(R.layout.item_mine_menu, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineMenu item) {
        // getMenuRes must be a drawable resource id, since setImageResource loads it directly.
        helper.setImageResource(R.id.img_menu_icon, item.getMenuRes());
        helper.setText(R.id.tv_menu_title, item.getMenuTitle());
    }
}
