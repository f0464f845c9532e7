/*
 * Maps SendMsgEntity objects to rows of the SEND_MSG_ENTITY table and back for greenDAO's generic
 * insert, update, load and query paths. createTable and dropTable set up the schema; the two
 * bindValues methods write an entity into a prepared statement by bind index, the readEntity
 * methods and readKey pull fields from a cursor by column offset, and updateKeyAfterInsert copies
 * the database-assigned row id back into the entity. All of them rely on one column order,
 * ordinals 0 to 9 in Properties, so adding or moving a field means changing every method in step.
 */
package com.cydanor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydanor.tcp.receivecmd.SendMsgEntity;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "SEND_MSG_ENTITY".
 */
public class SendMsgEntityDao extends org.greenrobot.greendao.AbstractDao<SendMsgEntity, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out literally, so renaming the table
     * means editing all three places.
     */
    public static final String TABLENAME = "SEND_MSG_ENTITY";

    /**
     * Properties of entity SendMsgEntity.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 give the column order used by createTable and by readEntity(Cursor, int). Each
         * bind index is the ordinal plus one, so orderNo, ordinal 9, binds at index 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property is named cmd but its column is named SendMsgEntity, so raw SQL must refer
         * to this field by that column name, not CMD.
         */
        public final static Property Cmd = new Property(1, String.class, "cmd", false, "SendMsgEntity");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        /**
         * Primitive int, hence NOT NULL in the table and bound and read without null checks.
         */
        public final static Property UserType = new Property(4, int.class, "userType", false, "USER_TYPE");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Is_manage = new Property(7, String.class, "is_manage", false, "IS_MANAGE");
        public final static Property MsgType = new Property(8, String.class, "msgType", false, "MSG_TYPE");
        public final static Property OrderNo = new Property(9, String.class, "orderNo", false, "ORDER_NO");
    }


    public SendMsgEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched, old columns included, so a
        // layout change here does not reach databases that already have the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite pick a new id whenever a row is inserted with a NULL
        // _id, which is what happens when bindValues skips index 1.
        db.execSQL("CREATE TABLE " + constraint + "\"SEND_MSG_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SendMsgEntity\" TEXT," + // 1: cmd
                "\"USER_ID\" TEXT," + // 2: userId
                "\"USERNAME\" TEXT," + // 3: username
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 4: userType
                "\"AVATAR\" TEXT," + // 5: avatar
                "\"CONTENT\" TEXT," + // 6: content
                "\"IS_MANAGE\" TEXT," + // 7: is_manage
                "\"MSG_TYPE\" TEXT," + // 8: msgType
                "\"ORDER_NO\" TEXT);"); // 9: orderNo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEND_MSG_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings first resets every parameter to NULL, so each null field skipped below is
     * stored as SQL NULL rather than a value left over from an earlier entity on the same reused
     * statement. Example: username null and userType 3 leave index 4 NULL and bind 3 at index 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SendMsgEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, so the insert gets a NULL _id and SQLite assigns the
        // next id; a non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindString(2, cmd);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
        // userType is a primitive int, so it is always bound, widened to long for bindLong.
        stmt.bindLong(5, entity.getUserType());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String is_manage = entity.getIs_manage();
        if (is_manage != null) {
            stmt.bindString(8, is_manage);
        }

        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(9, msgType);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(10, orderNo);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, on the platform statement type; the
     * two must change together or one entity is stored differently depending on which path runs.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SendMsgEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindString(2, cmd);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
        stmt.bindLong(5, entity.getUserType());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String is_manage = entity.getIs_manage();
        if (is_manage != null) {
            stmt.bindString(8, is_manage);
        }

        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(9, msgType);
        }

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(10, orderNo);
        }
    }

    /**
     * offset is the cursor index of this entity's first column, nonzero when the row is joined
     * with other columns; with offset 3, _id is read from column 3 and orderNo from column 12.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SendMsgEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order; only
        // userType at offset + 4 skips the isNull check, since its column is NOT NULL.
        SendMsgEntity entity = new SendMsgEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cmd
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
                cursor.getInt(offset + 4), // userType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // avatar
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // is_manage
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // msgType
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // orderNo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SendMsgEntity entity, int offset) {
        // Refreshes an existing object in place from the cursor, so references held elsewhere see
        // the new values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCmd(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserType(cursor.getInt(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_manage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMsgType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrderNo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public boolean hasKey(SendMsgEntity entity) {
        // A null id means the entity has not been inserted yet and has no key to update or delete
        // by.
        return entity.getId() != null;
    }

    @Override
    protected final Long updateKeyAfterInsert(SendMsgEntity entity, long rowId) {
        // rowId is the value SQLite returned for the insert; since _id is INTEGER PRIMARY KEY it
        // equals the new _id, e.g. 42, which is stored into the entity and returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SendMsgEntity entity) {
        // A null entity yields null instead of throwing.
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
