/*
 * Maps MySong objects to the MY_SONG table: a primitive long id in _id, nullable text for song id,
 * name, URL, artist, hash, sort key and lyrics, and two NOT NULL flags, add and islocal. The
 * bindValues overloads place each field at bind index ordinal plus one, and readKey and readEntity
 * read it at a cursor offset equal to the ordinal, so Properties, the CREATE TABLE order and both
 * paths must change together. The layout resembles LOCAL_SONG but has ISLOCAL at offset 8 and LRC
 * at 9, with no length column.
 */
package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.db.entity.MySong;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "MY_SONG".
*/
public class MySongDao extends org.greenrobot.greendao.AbstractDao<MySong, Long> {

    public static final String TABLENAME = "MY_SONG";

    /**
     * Properties of entity MySong.
    */
    public static class Properties {
        /**
         * Ordinals double as cursor offsets and, plus one, as bind indices; for example Lrc at
         * ordinal 9 is read at offset 9 and bound at index 10.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property SongId = new Property(1, String.class, "songId", false, "SONG_ID");
        public final static Property SongName = new Property(2, String.class, "songName", false, "SONG_NAME");
        public final static Property SongUrl = new Property(3, String.class, "songUrl", false, "SONG_URL");
        public final static Property Artist = new Property(4, String.class, "artist", false, "ARTIST");
        public final static Property Hash = new Property(5, String.class, "hash", false, "HASH");
        public final static Property Add = new Property(6, boolean.class, "add", false, "ADD");
        public final static Property SongSort = new Property(7, String.class, "songSort", false, "SONG_SORT");
        /**
         * Stored as INTEGER 0 or 1; readEntity maps any non-zero value to true.
         */
        public final static Property Islocal = new Property(8, boolean.class, "islocal", false, "ISLOCAL");
        public final static Property Lrc = new Property(9, String.class, "lrc", false, "LRC");
    }


    public MySongDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS, so repeated calls leave an existing
        // table as it is; false fails when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_SONG\" (" + //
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
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Passing ifExists true makes dropping an absent table a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_SONG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MySong entity) {
        // Clears earlier bindings first, because null text fields are skipped below and would
        // otherwise keep the previous entity's values.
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
        stmt.bindLong(7, entity.getAdd() ? 1L: 0L);
 
        String songSort = entity.getSongSort();
        if (songSort != null) {
            stmt.bindString(8, songSort);
        }
        // islocal is always bound, as 1 or 0, since ISLOCAL is NOT NULL; it sits at index 9,
        // between SONG_SORT and LRC.
        stmt.bindLong(9, entity.getIslocal() ? 1L: 0L);
 
        String lrc = entity.getLrc();
        if (lrc != null) {
            stmt.bindString(10, lrc);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MySong entity) {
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
        stmt.bindLong(9, entity.getIslocal() ? 1L: 0L);
 
        String lrc = entity.getLrc();
        if (lrc != null) {
            stmt.bindString(10, lrc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No NULL check is needed because _id is NOT NULL and the key is held as a primitive long.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MySong readEntity(Cursor cursor, int offset) {
        // NULL text cells become null fields, and the two flags at offsets 6 and 8 are read with
        // getShort, so a stored 1 gives true and 0 gives false.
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

    @Override
    public void readEntity(Cursor cursor, MySong entity, int offset) {
        // Refreshes the given instance in place with the same offsets and NULL rules as the
        // constructing readEntity, so the two must be kept in step.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSongId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSongName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSongUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArtist(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHash(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdd(cursor.getShort(offset + 6) != 0);
        entity.setSongSort(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIslocal(cursor.getShort(offset + 8) != 0);
        entity.setLrc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public boolean hasKey(MySong entity) {
        // Every call throws UnsupportedOperationException, so this entity cannot report whether it
        // has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MySong entity, long rowId) {
        // _id aliases the SQLite rowid, so an insert that left id 0 unbound and was given rowid 3
        // sets id 3 on the entity and returns it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MySong entity) {
        // Returns null only for a null entity; otherwise the primitive id is boxed, and an entity
        // still at 0 reports 0.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports to the base class that rows of this table may be updated.
        return true;
    }
    
}
