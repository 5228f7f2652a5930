/*
 * Lazily builds and caches one DaoMaster and one DaoSession in static fields. The database is
 * opened as encrypted through DaoUpgradeHelper, using the context and name stored by init. If
 * getDaoMaster runs before init, the helper receives a null context and name.
 */
package com.veltenia.player.bqlive.app.db;

import android.content.Context;

import com.veltenia.player.bqlive.dao.DaoMaster;
import com.veltenia.player.bqlive.dao.DaoSession;

/**
 * static access point for the daomaster & daosession.
 * call init first, then use it everywhere.
 */

public class DaoManager {
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static Context context;
    private static String dbName;

    public static void enableDebugLogs() {
        org.greenrobot.greendao.query.QueryBuilder.LOG_SQL = true;
        org.greenrobot.greendao.query.QueryBuilder.LOG_VALUES = true;
    }

    public static void init(Context context) {
        // Uses a fixed default file name.
        init(context, "boqiulive-dao.db");
    }

    public static void init(Context context, String dbName) {
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }
        // Keeps the application context, so the static field does not hold the caller's activity.
        DaoManager.context = context.getApplicationContext();
        // Changing the name after the master exists has no effect, because daoMaster stays cached.
        DaoManager.dbName = dbName;
    }

    public static DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            org.greenrobot.greendao.database.DatabaseOpenHelper helper = new DaoUpgradeHelper(context, dbName);
            daoMaster = new DaoMaster(helper.getEncryptedWritableDb("password"));
        }
        return daoMaster;
    }

    /**
     * 取得DaoSession
     */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

}
