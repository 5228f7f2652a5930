/*
 * Opens the database through greenDAO's DevOpenHelper with its own upgrade step. On upgrade it
 * logs both versions and acts only when the old version is 1, creating the gift list table and
 * altering another table. It does not call super, so DevOpenHelper's drop-and-recreate step does
 * not run, and other starting versions leave the schema unchanged.
 */
package com.veltenia.player.bqlive.app.db;

import android.content.Context;

import com.veltenia.player.bqlive.dao.DaoMaster;
import com.veltenia.player.bqlive.dao.GiftListBeanDao;

public class  DaoUpgradeHelper extends DaoMaster.DevOpenHelper {
    public DaoUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        timber.log.Timber.d("db version update from " + oldVersion + " to " + newVersion);
        if(oldVersion == 1){
            // true means create only if the table does not already exist.
            GiftListBeanDao.createTable(db, true);
            db.execSQL("ALTER TABLE 'STUDENT' ADD 'SCORE' TEXT;");
        }

    }
}
