package com.veltenia.player.bqlive.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veltenia.player.bqlive.app.data.entry.gift.GiftListBean;

import org.greenrobot.greendao.a.c_2;
import org.greenrobot.greendao.e_2;

/**
 * DAO for GIFT_LIST_BEAN, keyed by the _id column.
 */
public class GiftListBeanDao extends org.greenrobot.greendao.a_2<GiftListBean, Long> {
    public static final String TABLENAME = "GIFT_LIST_BEAN";

    /**
     * Ordinals 0 to 4 must match the column order in createTable, the cursor offsets and the bind
     * indices.
     */
    public static class Properties {
        public static final e_2 GiftName;
        public static final e_2 Id;
        public static final e_2 IsSelect;
        public static final e_2 Thumbnails;
        public static final e_2 UnitPrice;

        static {
            // _id is INTEGER PRIMARY KEY, an alias for the SQLite rowid.
            Id = new e_2(0, long.class, "id", true, "_id");
            GiftName = new e_2(1, String.class, "giftName", false, "GIFT_NAME");
            UnitPrice = new e_2(2, String.class, "unitPrice", false, "UNIT_PRICE");
            Thumbnails = new e_2(3, String.class, "thumbnails", false, "THUMBNAILS");
            IsSelect = new e_2(4, Integer.TYPE, "isSelect", false, "IS_SELECT");
        }
    }

    public GiftListBeanDao(org.greenrobot.greendao.b.a_2 daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    @Override
    protected final boolean b() {
        return true;
    }

    @Override
    protected final void a(SQLiteStatement stmt, GiftListBean entity) {
        // Clears earlier values so a skipped null string binds as NULL, not as the previous row's
        // value.
        stmt.clearBindings();
        // Bind indices are 1-based: property ordinal n binds at n + 1, for example UnitPrice,
        // ordinal 2, at index 3.
        stmt.bindLong(1, entity.getId());
        String giftName = entity.getGiftName();
        if (giftName != null) {
            stmt.bindString(2, giftName);
        }
        String unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.bindString(3, unitPrice);
        }
        String thumbnails = entity.getThumbnails();
        if (thumbnails != null) {
            stmt.bindString(4, thumbnails);
        }
        // IS_SELECT is NOT NULL, so it is always bound.
        stmt.bindLong(5, entity.getIsSelect());
    }

    @Override
    protected final void a(c_2 stmt, GiftListBean entity) {
        stmt.a();
        stmt.a(1, entity.getId());
        String giftName = entity.getGiftName();
        if (giftName != null) {
            stmt.a(2, giftName);
        }
        String unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.a(3, unitPrice);
        }
        String thumbnails = entity.getThumbnails();
        if (thumbnails != null) {
            stmt.a(4, thumbnails);
        }
        stmt.a(5, entity.getIsSelect());
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        // The key sits at offset + 0, matching ordinal 0.
        return cursor.getLong(offset + 0);
    }

    @Override
    public GiftListBean a(Cursor cursor, int offset) {
        // Reads columns at offset + ordinal, for example Thumbnails at offset + 3. Null text
        // columns stay null, and IS_SELECT is read as int.
        return new GiftListBean(cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.getInt(offset + 4));
    }

    @Override
    protected final Long a(GiftListBean entity, long rowId) {
        // Writes the new rowid back, which is also the _id value.
        entity.setId(rowId);
        return rowId;
    }

    public static void createTable(org.greenrobot.greendao.a.a_2 db, boolean ifNotExists) {
        StringBuilder append = new StringBuilder().append("CREATE TABLE ");
        String str = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists, the statement begins CREATE TABLE IF NOT EXISTS, so it does not fail
        // on an existing table.
        db.a(append.append(str).append("\"GIFT_LIST_BEAN\" (").append("\"_id\" INTEGER PRIMARY KEY NOT NULL ,").append("\"GIFT_NAME\" TEXT,").append("\"UNIT_PRICE\" TEXT,").append("\"THUMBNAILS\" TEXT,").append("\"IS_SELECT\" INTEGER NOT NULL );").toString());
    }
}
