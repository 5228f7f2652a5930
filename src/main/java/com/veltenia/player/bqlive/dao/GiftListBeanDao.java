/*
 * Maps GiftListBean objects to rows of the GIFT_LIST_BEAN table for greenDAO. Properties fixes
 * each field's position and column name, bindValues writes an entity into a statement, readEntity
 * and readKey read one back from a cursor, and createTable issues the matching DDL. The column
 * order, _id, GIFT_NAME, UNIT_PRICE, THUMBNAILS, IS_SELECT, must agree across all of these.
 */
package com.veltenia.player.bqlive.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veltenia.player.bqlive.app.data.entry.gift.GiftListBean;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class GiftListBeanDao extends org.greenrobot.greendao.AbstractDao<GiftListBean, Long> {
    public static final String TABLENAME = "GIFT_LIST_BEAN";

    /**
     * Ordinals are cursor positions relative to the row offset; statement bind indexes are these
     * plus one.
     */
    public static class Properties {
        public static final Property GiftName;
        public static final Property Id;
        public static final Property IsSelect;
        public static final Property Thumbnails;
        public static final Property UnitPrice;

        static {
            Id = new Property(0, long.class, "id", true, "_id");
            GiftName = new Property(1, String.class, "giftName", false, "GIFT_NAME");
            UnitPrice = new Property(2, String.class, "unitPrice", false, "UNIT_PRICE");
            Thumbnails = new Property(3, String.class, "thumbnails", false, "THUMBNAILS");
            IsSelect = new Property(4, Integer.TYPE, "isSelect", false, "IS_SELECT");
        }
    }

    public GiftListBeanDao(org.greenrobot.greendao.internal.DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GiftListBean entity) {
        // Clearing matters because a null string is simply not bound and an unbound parameter is
        // NULL, so a value left from the previous entity must not linger.
        stmt.clearBindings();
        // The id is always bound, so an inserted row takes the entity's id rather than an
        // auto-assigned one.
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
        stmt.bindLong(5, entity.getIsSelect());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GiftListBean entity) {
        stmt.clearBindings();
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
        stmt.bindLong(5, entity.getIsSelect());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public GiftListBean readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, column 0 is the id, columns 1 to 3 are the strings (SQL NULL
        // becomes null) and column 4 is isSelect; with offset 5 the same fields start at column 5.
        return new GiftListBean(cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.getInt(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, GiftListBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setGiftName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnitPrice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbnails(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsSelect(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(GiftListBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GiftListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GiftListBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        StringBuilder sql = new StringBuilder().append("CREATE TABLE ");
        // With true the statement reads CREATE TABLE IF NOT EXISTS and does nothing on an existing
        // table; with false it fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IS_SELECT is NOT NULL to match the int field, which always has a value; the three text
        // columns accept NULL.
        db.execSQL(sql.append(constraint).append("\"GIFT_LIST_BEAN\" (").append("\"_id\" INTEGER PRIMARY KEY NOT NULL ,").append("\"GIFT_NAME\" TEXT,").append("\"UNIT_PRICE\" TEXT,").append("\"THUMBNAILS\" TEXT,").append("\"IS_SELECT\" INTEGER NOT NULL );").toString());
    }
}
