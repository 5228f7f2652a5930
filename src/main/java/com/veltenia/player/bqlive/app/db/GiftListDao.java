/*
 * BaseDao typed for GiftListBean rows with Long keys; it adds no operations of its own.
 */
package com.veltenia.player.bqlive.app.db;

import com.veltenia.player.bqlive.app.data.entry.gift.GiftListBean;

public class GiftListDao extends BaseDao<GiftListBean, Long> {
    public GiftListDao(org.greenrobot.greendao.AbstractDao abstractDao) {
        super(abstractDao);
    }
}
