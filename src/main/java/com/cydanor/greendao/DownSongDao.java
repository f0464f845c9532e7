/*
 * Maps DownSong objects to rows of the DOWN_SONG table, which has a primitive long key in column
 * _id and a nullable SONG_URL text column. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity into a statement by bind index, and readKey and the
 * readEntity methods read it back by cursor offset. After an insert the base class passes the new
 * rowid to updateKeyAfterInsert, which stores it on the entity so later getKey calls return it.
 */
package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.db.entity.DownSong;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DOWN_SONG".
*/
public class DownSongDao extends org.greenrobot.greendao.AbstractDao<DownSong, Long> {

    public static final String TABLENAME = "DOWN_SONG";

    /**
     * Properties of entity DownSong.
    */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset read in readEntity(Cursor, int), and the bind index is the
         * ordinal plus one. Renumbering one side alone shifts every column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property SongUrl = new Property(1, String.class, "songUrl", false, "SONG_URL");
    }


    public DownSongDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // to an existing table; with false it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_SONG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"SONG_URL\" TEXT);"); // 1: songUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_SONG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownSong entity) {
        // Clearing first matters when a statement is reused: without it, an entity with a null
        // songUrl would carry over the previous entity's URL at index 2.
        stmt.clearBindings();
        if (entity.getId() != 0) stmt.bindLong(1, entity.getId());
 
        String songUrl = entity.getSongUrl();
        if (songUrl != null) {
            stmt.bindString(2, songUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownSong entity) {
        stmt.clearBindings();
        // An id of 0 is left unbound, so SQLite gives a new row the next key.
        if (entity.getId() != 0) stmt.bindLong(1, entity.getId());
 
        String songUrl = entity.getSongUrl();
        if (songUrl != null) {
            stmt.bindString(2, songUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is not checked for NULL, since it is declared NOT NULL and the id is held
        // as a primitive long.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownSong readEntity(Cursor cursor, int offset) {
        DownSong entity = new DownSong( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // songUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownSong entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setSongUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public boolean hasKey(DownSong entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DownSong entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY it aliases the rowid, so an insert that left id 0
        // unbound and got rowid 7 sets the entity id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownSong entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
