/*
 * Maps TVLianMaiIgnore objects, each an id with three optional text fields and a long time value,
 * to rows of TVLIAN_MAI_IGNORE. The bind index, the cursor offset and the column order in
 * createTable all follow the ordinals in Properties, so the five positions must stay in step
 * across every method. The id is assigned by SQLite on insert when left null and then written back
 * into the entity, while lastShowTime is a primitive that is always stored and read.
 */
package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.ui.mine.chat_entity.TVLianMaiIgnore;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "TVLIAN_MAI_IGNORE".
 */
public class TVLianMaiIgnoreDao extends org.greenrobot.greendao.AbstractDao<TVLianMaiIgnore, Long> {

    /**
     * createTable and dropTable spell this name out in their SQL, so a rename has to touch all
     * three places.
     */
    public static final String TABLENAME = "TVLIAN_MAI_IGNORE";

    /**
     * Properties of entity TVLianMaiIgnore.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 give the column order used by createTable and by readEntity(Cursor, int). Each
         * bind index is the ordinal plus one, so lastShowTime, ordinal 4, binds at index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SendId = new Property(1, String.class, "sendId", false, "SEND_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property StreamID = new Property(3, String.class, "streamID", false, "STREAM_ID");
        /**
         * Primitive long, so its column is NOT NULL and has no null checks when bound or read.
         */
        public final static Property LastShowTime = new Property(4, long.class, "lastShowTime", false, "LAST_SHOW_TIME");
    }


    public TVLianMaiIgnoreDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept as it is, including any older column
        // layout.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite assign an id when the insert binds
        // none at index 1.
        db.execSQL("CREATE TABLE " + constraint + "\"TVLIAN_MAI_IGNORE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEND_ID\" TEXT," + // 1: sendId
                "\"USERNAME\" TEXT," + // 2: username
                "\"STREAM_ID\" TEXT," + // 3: streamID
                "\"LAST_SHOW_TIME\" INTEGER NOT NULL );"); // 4: lastShowTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TVLIAN_MAI_IGNORE\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings resets all five parameters to NULL, so a null sendId, username or streamID is
     * stored as NULL rather than a value left from an earlier bind on the same statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TVLianMaiIgnore entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // Left unbound when null, so SQLite assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sendId = entity.getSendId();
        if (sendId != null) {
            stmt.bindString(2, sendId);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String streamID = entity.getStreamID();
        if (streamID != null) {
            stmt.bindString(4, streamID);
        }
        // Always bound, as the value is a primitive and its column is NOT NULL.
        stmt.bindLong(5, entity.getLastShowTime());
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform statement type; both must bind the
     * same values at the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TVLianMaiIgnore entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sendId = entity.getSendId();
        if (sendId != null) {
            stmt.bindString(2, sendId);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String streamID = entity.getStreamID();
        if (streamID != null) {
            stmt.bindString(4, streamID);
        }
        stmt.bindLong(5, entity.getLastShowTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's first column in the cursor; with offset 0, _id is column
        // 0 and lastShowTime column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TVLianMaiIgnore readEntity(Cursor cursor, int offset) {
        // Builds a new object from the five columns in ordinal order; only lastShowTime is read
        // without an isNull check.
        TVLianMaiIgnore entity = new TVLianMaiIgnore(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sendId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // streamID
                cursor.getLong(offset + 4) // lastShowTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TVLianMaiIgnore entity, int offset) {
        // Overwrites every field of the given object, id included, from the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSendId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStreamID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastShowTime(cursor.getLong(offset + 4));
    }

    @Override
    public boolean hasKey(TVLianMaiIgnore entity) {
        return entity.getId() != null;
    }

    @Override
    protected final Long updateKeyAfterInsert(TVLianMaiIgnore entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it lets the same object be updated or
        // deleted later, e.g. an insert returning 7 sets id to 7 and hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TVLianMaiIgnore entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
