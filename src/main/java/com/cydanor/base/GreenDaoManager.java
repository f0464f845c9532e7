/*
 * Opens one writable greenDAO database through a process-wide singleton and hands out sessions on
 * it. getInstance builds the manager lazily under double-checked locking, and the volatile field
 * keeps other threads from seeing a half-built instance. The nested helper replaces schema
 * upgrades with a drop-and-recreate of every table.
 */
package com.cydanor.base;

import android.content.Context;
import android.util.Log;

import com.cydanor.greendao.DaoMaster;
import com.cydanor.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

public  class GreenDaoManager {
    private final DaoMaster daoMaster;

    private static volatile GreenDaoManager instance;
    private DaoSession daoSession;

    private GreenDaoManager(Context context) {
        DbOpenHelper helper = new DbOpenHelper(BaseApplication.peekInstance().getApplicationContext(), "Qing-db");
        Database db = helper.getWritableDb();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static GreenDaoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager(context);
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        // Each call opens a fresh DaoSession, with its own empty entity cache, and overwrites the
        // stored reference.
        daoSession = daoMaster.newSession();
        return daoSession;
    }

    private static class DbOpenHelper extends DaoMaster.DevOpenHelper {
        public DbOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            DaoMaster daoMaster = new DaoMaster(db);
            daoMaster.newSession();
            // 删除所有表后重新建表
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + 4);
            DaoMaster.createAllTables(db, true);
        }
    }
}
