/*
 * Holds one GiftListBeanDao per session. It is built from a cloned copy of the master's config, so
 * each session gets its own identity scope.
 */
package com.veltenia.player.bqlive.dao;

import com.veltenia.player.bqlive.app.data.entry.gift.GiftListBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {
    private final org.greenrobot.greendao.internal.DaoConfig daoConfig;
    private final GiftListBeanDao giftListBeanDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type,
            Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig> map) {
        super(db);
        // Cloning keeps initIdentityScope from changing the config shared through the master's
        // map; a map without a GiftListBeanDao entry throws NullPointerException here.
        this.daoConfig = map.get(GiftListBeanDao.class).clone();
        this.daoConfig.initIdentityScope(type);
        this.giftListBeanDao = new GiftListBeanDao(this.daoConfig, this);
        registerDao(GiftListBean.class, this.giftListBeanDao);
    }

    public GiftListBeanDao getGiftListBeanDao() {
        return this.giftListBeanDao;
    }
}
