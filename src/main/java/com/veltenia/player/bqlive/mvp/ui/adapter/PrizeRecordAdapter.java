/*
 * Shows one prize record per row, copying four fields of each PrizeRecordList into text views with
 * no formatting.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.veltenia.player.bqlive.app.data.entry.prize.PrizeRecordBean;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Prize record rows: activity, prize, date and status.
 */
public class PrizeRecordAdapter extends BaseQuickAdapter<PrizeRecordBean.PrizeRecordList, BaseViewHolder> {
    /**
     * Unlike the other simple adapters here, the row layout is passed in by the caller.
     */
    public PrizeRecordAdapter(int layoutResId, @Nullable List<PrizeRecordBean.PrizeRecordList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrizeRecordBean.PrizeRecordList item) {
        helper.setText(R.id.tv_prize_activity_name, item.getActivity_name());
        helper.setText(R.id.tv_prize_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_prize_time, item.getCreated_at());
        // Status is shown as the server sends it; no mapping to a label happens here.
        helper.setText(R.id.tv_prize_status, item.getStatus());
    }
}
