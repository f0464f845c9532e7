/*
 * Maps SongLikeAbout objects, each a text id with a boolean flag, to the two-column
 * SONG_LIKE_ABOUT table. The id is a primary key supplied by the caller rather than generated, so
 * bindValues always writes it and updateKeyAfterInsert leaves it unchanged; the flag is stored as
 * the integer 1 or 0 and read back as true for any nonzero value.
 */
package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.db.entity.SongLikeAbout;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "SONG_LIKE_ABOUT".
 */
public class SongLikeAboutDao extends org.greenrobot.greendao.AbstractDao<SongLikeAbout, String> {

    public static final String TABLENAME = "SONG_LIKE_ABOUT";

    /**
     * Properties of entity SongLikeAbout.
     */
    public static class Properties {
        /**
         * A String key with TEXT PRIMARY KEY NOT NULL: every row needs an id, and a second plain
         * insert with the same id conflicts with the first.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property IsLike = new Property(1, boolean.class, "isLike", false, "IS_LIKE");
    }


    public SongLikeAboutDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SONG_LIKE_ABOUT\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"IS_LIKE\" INTEGER NOT NULL );"); // 1: isLike
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SONG_LIKE_ABOUT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SongLikeAbout entity) {
        stmt.clearBindings();

        // The id is bound with no null check, as its column is NOT NULL; the caller must set it
        // before inserting.
        stmt.bindString(1, entity.getId());
        // Booleans become 1 or 0, so isLike true is stored as 1.
        stmt.bindLong(2, entity.getIsLike() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SongLikeAbout entity) {
        stmt.clearBindings();

        stmt.bindString(1, entity.getId());
        stmt.bindLong(2, entity.getIsLike() ? 1L : 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Read without isNull because the key column cannot hold NULL.
        return cursor.getString(offset + 0);
    }

    @Override
    public SongLikeAbout readEntity(Cursor cursor, int offset) {
        // getShort(offset + 1) != 0 turns the stored flag back into a boolean: 1 gives true, 0
        // gives false.
        SongLikeAbout entity = new SongLikeAbout(
                cursor.getString(offset + 0), // id
                cursor.getShort(offset + 1) != 0 // isLike
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SongLikeAbout entity, int offset) {
        entity.setId(cursor.getString(offset + 0));
        entity.setIsLike(cursor.getShort(offset + 1) != 0);
    }

    @Override
    public boolean hasKey(SongLikeAbout entity) {
        // False only for an entity whose id was never set, since rows read from this table always
        // carry one.
        return entity.getId() != null;
    }

    /**
     * The key is the entity's own id, not the row id.
     */
    @Override
    protected final String updateKeyAfterInsert(SongLikeAbout entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(SongLikeAbout entity) {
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
