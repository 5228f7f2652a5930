package com.veltenia.player.bqlive.dao;

import com.veltenia.player.bqlive.app.data.entry.gift.GiftListBean;

import java.util.Map;

import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends c_2 {
    private final org.greenrobot.greendao.b.a_2 daoConfig;
    private final GiftListBeanDao giftListBeanDao;

    public DaoSession(org.greenrobot.greendao.a.a_2 db, IdentityScopeType type,
            Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>, org.greenrobot.greendao.b.a_2> map) {
        super(db);
        // The map must contain GiftListBeanDao, or get returns null and clone throws.
        this.daoConfig = map.get(GiftListBeanDao.class).clone();
        this.daoConfig.a(type);
        this.giftListBeanDao = new GiftListBeanDao(this.daoConfig, this);
        // Registers the DAO for GiftListBean so the session can route entity operations to it.
        a(GiftListBean.class, this.giftListBeanDao);
    }

    public GiftListBeanDao getGiftListBeanDao() {
        return this.giftListBeanDao;
    }
}
