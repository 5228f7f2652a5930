/*
 * greenDAO entry point for a version 1 schema that holds only the gift list table. It registers
 * GiftListBeanDao's config, creates the table when a new database is opened, and builds DaoSession
 * objects from the shared database and per-DAO configs.
 */
package com.veltenia.player.bqlive.dao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {

    /**
     * Left abstract, so a subclass must supply onUpgrade.
     */
    public static abstract class DevOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, 1);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // Passes false because the database is new, so a plain CREATE TABLE is expected to
            // succeed.
            DaoMaster.createAllTables(db, false);
        }
    }

    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        GiftListBeanDao.createTable(db, ifNotExists);
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, 1);
        registerDaoClass(GiftListBeanDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }
}
