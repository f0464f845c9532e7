package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.db.entity.MySong;

import i.b.a.a.c_2;
import i.b.a.g_2;

/**
 * DAO for table "MY_SONG".
*/
public class MySongDao extends i.b.a.a_2<MySong, Long> {

    public static final String TABLENAME = "MY_SONG";

    /**
     * Properties of entity MySong.
    */
    public static class Properties {
        /**
         * Each ordinal n is read at cursor offset+n and bound at index n+1. For example, Islocal
         * (8) is bound at index 9 and Lrc (9) at index 10.
         */
        public final static g_2 Id = new g_2(0, long.class, "id", true, "_id");
        public final static g_2 SongId = new g_2(1, String.class, "songId", false, "SONG_ID");
        public final static g_2 SongName = new g_2(2, String.class, "songName", false, "SONG_NAME");
        public final static g_2 SongUrl = new g_2(3, String.class, "songUrl", false, "SONG_URL");
        public final static g_2 Artist = new g_2(4, String.class, "artist", false, "ARTIST");
        public final static g_2 Hash = new g_2(5, String.class, "hash", false, "HASH");
        /**
         * Both booleans here, add and islocal, are stored as INTEGER 1 or 0 in NOT NULL columns.
         */
        public final static g_2 Add = new g_2(6, boolean.class, "add", false, "ADD");
        public final static g_2 SongSort = new g_2(7, String.class, "songSort", false, "SONG_SORT");
        public final static g_2 Islocal = new g_2(8, boolean.class, "islocal", false, "ISLOCAL");
        public final static g_2 Lrc = new g_2(9, String.class, "lrc", false, "LRC");
    }


    public MySongDao(i.b.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(i.b.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals, bind indices and cursor reads. ISLOCAL
        // sits before LRC here, unlike LOCAL_SONG, so binding code cannot be copied between the
        // two DAOs unchanged.
        db.a("CREATE TABLE " + constraint + "\"MY_SONG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"SONG_ID\" TEXT," + // 1: songId
                "\"SONG_NAME\" TEXT," + // 2: songName
                "\"SONG_URL\" TEXT," + // 3: songUrl
                "\"ARTIST\" TEXT," + // 4: artist
                "\"HASH\" TEXT," + // 5: hash
                "\"ADD\" INTEGER NOT NULL ," + // 6: add
                "\"SONG_SORT\" TEXT," + // 7: songSort
                "\"ISLOCAL\" INTEGER NOT NULL ," + // 8: islocal
                "\"LRC\" TEXT);"); // 9: lrc
    }

    /** Drops the underlying database table. */
    public static void dropTable(i.b.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_SONG\"";
        db.a(sql);
    }

    @Override
    protected final void a(c_2 stmt, MySong entity) {
        stmt.c();
        // Bind indices here must stay in step with the SQLiteStatement overload below.
        stmt.a(1, entity.getId());
 
        String songId = entity.getSongId();
        if (songId != null) {
            stmt.a(2, songId);
        }
 
        String songName = entity.getSongName();
        if (songName != null) {
            stmt.a(3, songName);
        }
 
        String songUrl = entity.getSongUrl();
        if (songUrl != null) {
            stmt.a(4, songUrl);
        }
 
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.a(5, artist);
        }
 
        String hash = entity.getHash();
        if (hash != null) {
            stmt.a(6, hash);
        }
        stmt.a(7, entity.getAdd() ? 1L: 0L);
 
        String songSort = entity.getSongSort();
        if (songSort != null) {
            stmt.a(8, songSort);
        }
        stmt.a(9, entity.getIslocal() ? 1L: 0L);
 
        String lrc = entity.getLrc();
        if (lrc != null) {
            stmt.a(10, lrc);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, MySong entity) {
        // Nullable text columns are bound only when non-null. Clearing first ensures a null field
        // stores NULL rather than the previous entity's value.
        stmt.clearBindings();
        // The id is a primitive long and is always bound, so 0 is written as a real key.
        stmt.bindLong(1, entity.getId());
 
        String songId = entity.getSongId();
        if (songId != null) {
            stmt.bindString(2, songId);
        }
 
        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(3, songName);
        }
 
        String songUrl = entity.getSongUrl();
        if (songUrl != null) {
            stmt.bindString(4, songUrl);
        }
 
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(5, artist);
        }
 
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(6, hash);
        }
        stmt.bindLong(7, entity.getAdd() ? 1L: 0L);
 
        String songSort = entity.getSongSort();
        if (songSort != null) {
            stmt.bindString(8, songSort);
        }
        // islocal takes index 9, pushing lrc to index 10.
        stmt.bindLong(9, entity.getIslocal() ? 1L: 0L);
 
        String lrc = entity.getLrc();
        if (lrc != null) {
            stmt.bindString(10, lrc);
        }
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        // Read without a null check because _id is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MySong a(Cursor cursor, int offset) {
        MySong entity = new MySong( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // songId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // songName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // songUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // artist
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // hash
            cursor.getShort(offset + 6) != 0, // add
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // songSort
            cursor.getShort(offset + 8) != 0, // islocal
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // lrc
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long a(MySong entity, long rowId) {
        // SQLite's rowid is the INTEGER PRIMARY KEY _id, so this puts the stored key back on the
        // entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long d(MySong entity) {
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
