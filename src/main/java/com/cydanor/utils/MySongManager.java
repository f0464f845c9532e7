/*
 * Keeps the user's own songs in the greenDAO table behind MySongDao through one lazily created
 * shared instance. Every method passes straight to the DAO fetched at construction.
 */
package com.cydanor.utils;

import android.content.Context;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.GreenDaoManager;
import com.cydanor.db.entity.MySong;
import com.cydanor.greendao.MySongDao;

import java.util.List;

/**
 * Stores MySong rows (table of MySongDao).
 */
public class MySongManager {

    private static MySongManager instance;
    private final MySongDao dao;

    private MySongManager(Context context) {
        dao = GreenDaoManager.getInstance(context).getDaoSession().getMySongDao();
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that passed
     * the first one from each building a manager.
     */
    public static MySongManager getInstance() {
        if (instance == null) {
            synchronized (MySongManager.class) {
                if (instance == null) {
                    instance = new MySongManager(BaseApplication.peekInstance());
                }
            }
        }
        return instance;
    }

    /** Stores the song; a row with the same id is replaced. */
    public void saveSong(MySong song) {
        dao.insertOrReplace(song);
    }

    public void insertSong(MySong song) {
        // Same as saveSong, so inserting a song whose id is already stored replaces that row
        // instead of failing.
        saveSong(song);
    }

    public void deleteSong(MySong song) {
        dao.delete(song);
    }

    public List<MySong> getAllSongs() {
        return dao.loadAll();
    }

    public List<MySong> queryBySongUrl(String songUrl) {
        return dao.queryBuilder().where(MySongDao.Properties.SongUrl.eq(songUrl)).list();
    }
}
