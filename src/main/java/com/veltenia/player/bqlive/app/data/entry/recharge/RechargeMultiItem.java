/*
 * Describes one cell of a recharge list for a BaseRecyclerViewAdapterHelper multi-type adapter.
 * getItemType reports the cell kind, and both ways of setting the kind also recompute a span
 * width, so the two fields stay in step.
 */
package com.veltenia.player.bqlive.app.data.entry.recharge;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RechargeMultiItem extends LiveBaseBean<RechargeMultiItem> implements MultiItemEntity {
    private static final long serialVersionUID = -2690178514498363596L;
    // 充值额度
    public static final int QUOTA = 1;
    public static final int OTHER = 2;
    public static final int RECHARGE_WAY = 3;

    private int itemType;

    private int spanSize;

    /**
     * QUOTA gets span 2 and every other value, including unknown ones such as 0, gets 1; for
     * example setItemType(3) leaves spanSize at 1.
     */
    private void setSpanSzieWithItemType(int itemType) {
        if (itemType == QUOTA) {
            spanSize = 2;
        } else {
            spanSize = 1;
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        setSpanSzieWithItemType(itemType);
    }

    /**
     * Unknown strings leave itemType unchanged, and a null string throws NullPointerException in
     * the switch.
     */
    public void setRechargeMultiItem(String itemType, boolean Check) {
        switch (itemType) {
            case "quota":
                this.itemType = QUOTA;
                break;
            case "other":
                this.itemType = OTHER;
                break;
            case "rechargeWay":
                this.itemType = RECHARGE_WAY;
                break;
        }
        // Runs even when no case matched, recomputing the span from the type that was kept; on a
        // fresh object itemType is 0, giving span 1.
        setSpanSzieWithItemType(this.itemType);
    }
}
