/*
 * Registers the eight entity DAOs against one database at schema version 4, creates or drops all
 * their tables in one call, and hands out DaoSession objects built from the configs gathered here.
 * A DaoMaster is built on an open Database, and each newSession call passes that database and the
 * shared config map on, so every session copies its settings from this one place.
 */
package com.cydanor.greendao;

import android.content.Context;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * The open helper compares this with the version stored in the database file, so any change to
     * a table layout needs a new value here.
     */
    public static final int SCHEMA_VERSION = 4;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Tables are created one per DAO in this fixed order; with ifNotExists false an existing
        // table makes execSQL fail partway, and tables earlier in the list stay created unless the
        // caller wraps this in a transaction.
        TVLianMaiIgnoreDao.createTable(db, ifNotExists);
        SendMsgEntityDao.createTable(db, ifNotExists);
        LocalSongDao.createTable(db, ifNotExists);
        MySongDao.createTable(db, ifNotExists);
        LivingMemBerAboutDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SongLikeAboutDao.createTable(db, ifNotExists);
        DownSongDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        TVLianMaiIgnoreDao.dropTable(db, ifExists);
        SendMsgEntityDao.dropTable(db, ifExists);
        LocalSongDao.dropTable(db, ifExists);
        MySongDao.dropTable(db, ifExists);
        LivingMemBerAboutDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SongLikeAboutDao.dropTable(db, ifExists);
        DownSongDao.dropTable(db, ifExists);
    }

    /**
     * Declared abstract, so it must be subclassed before use; its constructor pins the version to
     * SCHEMA_VERSION.
     */
    public static abstract class DevOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
    }

    /**
     * Each registerDaoClass adds a config for that DAO to daoConfigMap; DaoSession later looks
     * each one up by class, so a DAO left out here would make the session constructor fail on a
     * null entry.
     */
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(TVLianMaiIgnoreDao.class);
        registerDaoClass(SendMsgEntityDao.class);
        registerDaoClass(LocalSongDao.class);
        registerDaoClass(MySongDao.class);
        registerDaoClass(LivingMemBerAboutDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SongLikeAboutDao.class);
        registerDaoClass(DownSongDao.class);
    }

    /**
     * Defaults to the Session identity scope, so within one session loading the same key gives
     * back the same cached object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
