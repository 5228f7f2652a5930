/*
 * Shows each customer-service contact with a label chosen by its service type, next to the contact
 * value itself.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.veltenia.player.bqlive.app.data.entry.home.CusSerBean;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomerServiceAdapter extends BaseQuickAdapter<CusSerBean, BaseViewHolder> {

    public CustomerServiceAdapter(@Nullable List<CusSerBean> data) {
        super(R.layout.item_customer_service, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CusSerBean item) {
        if (item != null) {
            // Type 1 gets the online-service label and type 2 a second fixed label, while any
            // other type sets no label, so the view keeps its layout or recycled text.
            if (item.getServiceType() == 1) {
                helper.setText(R.id.tv_customer_type, "在线客服");
            } else if (item.getServiceType() == 2) {
                helper.setText(R.id.tv_customer_type, "QQ客服");
            }
        }
        helper.setText(R.id.tv_customer,item.getServiceCon());
    }
}
