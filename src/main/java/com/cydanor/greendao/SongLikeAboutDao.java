package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.db.entity.SongLikeAbout;

import i.b.a.a.c_2;
import i.b.a.g_2;

/**
 * DAO for table "SONG_LIKE_ABOUT".
 */
public class SongLikeAboutDao extends i.b.a.a_2<SongLikeAbout, String> {

    public static final String TABLENAME = "SONG_LIKE_ABOUT";

    /**
     * Properties of entity SongLikeAbout.
     */
    public static class Properties {
        /**
         * The key is a TEXT column with no autoincrement, so every entity must carry its own id
         * before it is written.
         */
        public final static g_2 Id = new g_2(0, String.class, "id", true, "ID");
        public final static g_2 IsLike = new g_2(1, boolean.class, "isLike", false, "IS_LIKE");
    }


    public SongLikeAboutDao(i.b.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(i.b.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.a("CREATE TABLE " + constraint + "\"SONG_LIKE_ABOUT\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"IS_LIKE\" INTEGER NOT NULL );"); // 1: isLike
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(i.b.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SONG_LIKE_ABOUT\"";
        db.a(sql);
    }

    @Override
    protected final void a(c_2 stmt, SongLikeAbout entity) {
        stmt.c();

        // Both values are passed without null checks, at the same indexes as the SQLiteStatement
        // overload below.
        stmt.a(1, entity.getId());
        stmt.a(2, entity.getIsLike() ? 1L : 0L);
    }

    @Override
    protected final void a(SQLiteStatement stmt, SongLikeAbout entity) {
        stmt.clearBindings();

        // id must not be null. bindString throws IllegalArgumentException on null, and the column
        // is NOT NULL.
        stmt.bindString(1, entity.getId());
        // The boolean is stored as 1 or 0 in an INTEGER column.
        stmt.bindLong(2, entity.getIsLike() ? 1L : 0L);
    }

    @Override
    public String b(Cursor cursor, int offset) {
        // No null check is needed here, since ID is declared NOT NULL.
        return cursor.getString(offset + 0);
    }

    @Override
    public SongLikeAbout a(Cursor cursor, int offset) {
        // Any nonzero stored value reads back as true, not only 1.
        SongLikeAbout entity = new SongLikeAbout(
                cursor.getString(offset + 0), // id
                cursor.getShort(offset + 1) != 0 // isLike
        );
        return entity;
    }

    /**
     * The key is the entity's own id, not the row id.
     */
    @Override
    protected final String a(SongLikeAbout entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String d(SongLikeAbout entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean g() {
        return true;
    }

}
