/*
 * Generic thin wrapper over a greenDAO AbstractDao exposing only delete-all, bulk insert and
 * load-all.
 */
package com.veltenia.player.bqlive.app.db;

import java.util.List;

public class BaseDao<T, K> {
    private org.greenrobot.greendao.AbstractDao<T, K> greenDao;

    /**
     * Takes the raw type, so its type arguments are not checked at compile time.
     */
    public BaseDao(org.greenrobot.greendao.AbstractDao abstractDao) {
        this.greenDao = abstractDao;
    }

    public void deleteAll() {
        greenDao.deleteAll();
    }

    public void insertAll(List<T> objs) {
        // insertInTx writes the whole list in one transaction.
        greenDao.insertInTx(objs);
    }

    public List<T>loadAll() {
        return greenDao.loadAll();
    }
}
