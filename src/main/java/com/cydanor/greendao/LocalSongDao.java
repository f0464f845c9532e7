/*
 * Maps LocalSong objects to the LOCAL_SONG table: a primitive long id in _id, nullable text fields
 * for song id, name, URL, artist, hash, sort key and lyrics, and two required numbers, the add
 * flag and the length. bindValues writes an entity into a prepared statement by bind index,
 * readKey and readEntity read a row back by cursor offset, and these numberings must agree with
 * the Properties ordinals and the CREATE TABLE order. Inserts with id 0 let SQLite choose the key,
 * and updateKeyAfterInsert then writes that rowid back onto the entity.
 */
package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.db.entity.LocalSong;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "LOCAL_SONG".
*/
public class LocalSongDao extends org.greenrobot.greendao.AbstractDao<LocalSong, Long> {

    public static final String TABLENAME = "LOCAL_SONG";

    /**
     * Properties of entity LocalSong.
    */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property SongId = new Property(1, String.class, "songId", false, "SONG_ID");
        public final static Property SongName = new Property(2, String.class, "songName", false, "SONG_NAME");
        public final static Property SongUrl = new Property(3, String.class, "songUrl", false, "SONG_URL");
        public final static Property Artist = new Property(4, String.class, "artist", false, "ARTIST");
        public final static Property Hash = new Property(5, String.class, "hash", false, "HASH");
        /**
         * Stored as INTEGER 0 or 1, since SQLite has no boolean type; bindValues writes 1 for true
         * and readEntity treats any non-zero value as true.
         */
        public final static Property Add = new Property(6, boolean.class, "add", false, "ADD");
        public final static Property SongSort = new Property(7, String.class, "songSort", false, "SONG_SORT");
        public final static Property Lrc = new Property(8, String.class, "lrc", false, "LRC");
        /**
         * Primitive int in a NOT NULL column, so it is always bound and is read without a NULL
         * check.
         */
        public final static Property Length = new Property(9, int.class, "length", false, "LENGTH");
    }


    public LocalSongDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS, which leaves an existing table
        // untouched; false makes a second call fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals, the bind indices and the reads in
        // readEntity(Cursor, int). This layout differs from MY_SONG, where LRC comes after ISLOCAL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_SONG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"SONG_ID\" TEXT," + // 1: songId
                "\"SONG_NAME\" TEXT," + // 2: songName
                "\"SONG_URL\" TEXT," + // 3: songUrl
                "\"ARTIST\" TEXT," + // 4: artist
                "\"HASH\" TEXT," + // 5: hash
                "\"ADD\" INTEGER NOT NULL ," + // 6: add
                "\"SONG_SORT\" TEXT," + // 7: songSort
                "\"LRC\" TEXT," + // 8: lrc
                "\"LENGTH\" INTEGER NOT NULL );"); // 9: length
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_SONG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalSong entity) {
        // Resets every parameter to NULL so that fields skipped below for being null do not keep
        // values from an earlier entity bound to the same statement.
        stmt.clearBindings();
        if (entity.getId() != 0) stmt.bindLong(1, entity.getId());
 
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
        // The add flag is always bound, as 1 or 0, because its column is NOT NULL; a false flag is
        // stored as 0, not NULL.
        stmt.bindLong(7, entity.getAdd() ? 1L: 0L);
 
        String songSort = entity.getSongSort();
        if (songSort != null) {
            stmt.bindString(8, songSort);
        }
 
        String lrc = entity.getLrc();
        if (lrc != null) {
            stmt.bindString(9, lrc);
        }
        // Length goes to the last index, 10, matching column offset 9 that readEntity reads back.
        stmt.bindLong(10, entity.getLength());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalSong entity) {
        stmt.clearBindings();
        // An id of 0 is left unbound, so SQLite gives a new row the next key.
        if (entity.getId() != 0) stmt.bindLong(1, entity.getId());
 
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
 
        String lrc = entity.getLrc();
        if (lrc != null) {
            stmt.bindString(9, lrc);
        }
        // Index 10 corresponds to LENGTH, the last column; in MY_SONG index 10 is LRC instead, so
        // the two bindings cannot be shared.
        stmt.bindLong(10, entity.getLength());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the row's first column; offset shifts every read when the entity's
        // columns do not start at position 0 of the cursor.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalSong readEntity(Cursor cursor, int offset) {
        // Text columns become null when the cell is NULL, so a row with no lyrics gives lrc null
        // rather than an empty string; add is read with getShort, so a stored 1 gives true.
        LocalSong entity = new LocalSong( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // songId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // songName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // songUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // artist
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // hash
            cursor.getShort(offset + 6) != 0, // add
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // songSort
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lrc
            cursor.getInt(offset + 9) // length
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocalSong entity, int offset) {
        // Refreshes an existing instance in place, field by field, using the same offsets and NULL
        // handling as the constructing readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSongId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSongName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSongUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArtist(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHash(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdd(cursor.getShort(offset + 6) != 0);
        entity.setSongSort(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLrc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLength(cursor.getInt(offset + 9));
    }

    @Override
    public boolean hasKey(LocalSong entity) {
        // Any call throws UnsupportedOperationException, so this entity cannot be asked whether it
        // has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LocalSong entity, long rowId) {
        // The new rowid equals _id because an INTEGER PRIMARY KEY aliases the rowid; an entity
        // inserted with id 0 that lands in row 12 gets id 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocalSong entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed, so an entity still
        // at id 0 reports 0, not null.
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
