/*
 * Lazily creates one GiftListDao over the session's GiftListBeanDao and caches it statically. The
 * first call builds DaoManager's session.
 */
package com.veltenia.player.bqlive.app.db;

import com.veltenia.player.bqlive.dao.GiftListBeanDao;

public class GiftDaoProvider {

    private static GiftListDao giftListDao;


    public static GiftListDao getGiftListDao() {
        if (giftListDao == null) {
            giftListDao = new GiftListDao(createGiftDao());
        }
        return giftListDao;
    }

    private static GiftListBeanDao createGiftDao() {
        return DaoManager.getDaoSession().getGiftListBeanDao();
    }
}
