package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.db.entity.DownSong;

import i.b.a.a.c_2;
import i.b.a.g_2;

/**
 * DAO for table "DOWN_SONG".
*/
public class DownSongDao extends i.b.a.a_2<DownSong, Long> {

    public static final String TABLENAME = "DOWN_SONG";

    /**
     * Properties of entity DownSong.
    */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset read in a(Cursor, int), and the bind index is the
         * ordinal plus one. Renumbering one side alone shifts every column.
         */
        public final static g_2 Id = new g_2(0, long.class, "id", true, "_id");
        public final static g_2 SongUrl = new g_2(1, String.class, "songUrl", false, "SONG_URL");
    }


    public DownSongDao(i.b.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(i.b.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals and the bind indices below.
        db.a("CREATE TABLE " + constraint + "\"DOWN_SONG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"SONG_URL\" TEXT);"); // 1: songUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(i.b.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_SONG\"";
        db.a(sql);
    }

    @Override
    protected final void a(c_2 stmt, DownSong entity) {
        // Bind indices here must stay in step with the SQLiteStatement overload below.
        stmt.c();
        stmt.a(1, entity.getId());
 
        String songUrl = entity.getSongUrl();
        if (songUrl != null) {
            stmt.a(2, songUrl);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, DownSong entity) {
        // Clearing first matters because songUrl is only bound when non-null. Without it, a null
        // songUrl would keep the previous entity's value instead of storing NULL.
        stmt.clearBindings();
        // The id is a primitive long, so it is always bound. An id of 0 is stored as key 0, not
        // treated as unset.
        stmt.bindLong(1, entity.getId());
 
        String songUrl = entity.getSongUrl();
        if (songUrl != null) {
            stmt.bindString(2, songUrl);
        }
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        // Read without a null check because _id is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownSong a(Cursor cursor, int offset) {
        DownSong entity = new DownSong( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // songUrl
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long a(DownSong entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's rowid is the _id itself, so this puts the
        // stored key back on the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long d(DownSong entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean g() {
        return true;
    }
    
}
