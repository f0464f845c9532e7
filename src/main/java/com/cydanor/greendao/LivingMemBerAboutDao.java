/*
 * Maps LivingMemBerAbout objects to the LIVING_MEM_BER_ABOUT table, keyed by the text user_id
 * rather than a rowid, with user_name and avatar as required text columns. The bindValues
 * overloads write the three fields to bind indices 1 to 3, and readKey and the readEntity methods
 * read them back from cursor offsets 0 to 2. The entity supplies its own key, so inserting does
 * not change it, and hasKey and getKey both look only at user_id.
 */
package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.db.entity.LivingMemBerAbout;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "LIVING_MEM_BER_ABOUT".
*/
public class LivingMemBerAboutDao extends org.greenrobot.greendao.AbstractDao<LivingMemBerAbout, String> {

    public static final String TABLENAME = "LIVING_MEM_BER_ABOUT";

    /**
     * Properties of entity LivingMemBerAbout.
    */
    public static class Properties {
        public final static Property User_id = new Property(0, String.class, "user_id", true, "USER_ID");
        public final static Property User_name = new Property(1, String.class, "user_name", false, "USER_NAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
    }


    public LivingMemBerAboutDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three columns are NOT NULL, so an insert with a null user_id, user_name or avatar is
        // rejected either by SQLite or at the binding step.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVING_MEM_BER_ABOUT\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: user_id
                "\"USER_NAME\" TEXT NOT NULL ," + // 1: user_name
                "\"AVATAR\" TEXT NOT NULL );"); // 2: avatar
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVING_MEM_BER_ABOUT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LivingMemBerAbout entity) {
        stmt.clearBindings();
 
        String user_id = entity.getUser_id();
        // A null user_id leaves index 1 as NULL, which the NOT NULL primary key turns into a
        // constraint failure on insert.
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
        stmt.bindString(2, entity.getUser_name());
        stmt.bindString(3, entity.getAvatar());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LivingMemBerAbout entity) {
        stmt.clearBindings();
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
        // There is no null check for user_name or avatar; Android's bindString throws
        // IllegalArgumentException for a null value, so both must be set before saving.
        stmt.bindString(2, entity.getUser_name());
        stmt.bindString(3, entity.getAvatar());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LivingMemBerAbout readEntity(Cursor cursor, int offset) {
        // user_name and avatar are read without a NULL check because their columns cannot hold
        // NULL.
        LivingMemBerAbout entity = new LivingMemBerAbout( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // user_id
            cursor.getString(offset + 1), // user_name
            cursor.getString(offset + 2) // avatar
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LivingMemBerAbout entity, int offset) {
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_name(cursor.getString(offset + 1));
        entity.setAvatar(cursor.getString(offset + 2));
    }

    @Override
    public boolean hasKey(LivingMemBerAbout entity) {
        // A key counts as present whenever user_id is non-null, even if no row with that id exists
        // yet.
        return entity.getUser_id() != null;
    }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(LivingMemBerAbout entity, long rowId) {
        // The SQLite rowid is ignored, because rows are found by user_id; the entity keeps the key
        // it was inserted with.
        return entity.getUser_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LivingMemBerAbout entity) {
        if(entity != null) {
            return entity.getUser_id();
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
