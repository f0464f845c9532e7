package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.db.entity.SearchHistory;

import i.b.a.a.c_2;
import i.b.a.g_2;

/**
 * DAO for table "SEARCH_HISTORY".
*/
public class SearchHistoryDao extends i.b.a.a_2<SearchHistory, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.
    */
    public static class Properties {
        /**
         * The id is a boxed Long, so null can mean no key has been assigned yet.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 Keyword = new g_2(1, String.class, "keyword", false, "KEYWORD");
    }


    public SearchHistoryDao(i.b.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(i.b.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite picks ids for NULL keys and never reuses an id from a deleted
        // row.
        db.a("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEYWORD\" TEXT);"); // 1: keyword
    }

    /** Drops the underlying database table. */
    public static void dropTable(i.b.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"";
        db.a(sql);
    }

    @Override
    protected final void a(c_2 stmt, SearchHistory entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.a(2, keyword);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, SearchHistory entity) {
        // Clearing first matters because neither column is always bound. Without it, a null id or
        // keyword would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        // The key is read with a null check to match the boxed Long type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchHistory a(Cursor cursor, int offset) {
        SearchHistory entity = new SearchHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // keyword
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long a(SearchHistory entity, long rowId) {
        // The generated rowid is written back, so an entity inserted with a null id carries its
        // new key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long d(SearchHistory entity) {
        // A null entity, or one not yet inserted, yields a null key.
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
