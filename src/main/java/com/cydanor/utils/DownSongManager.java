/*
 * Holds one shared manager with the DownSongDao from the GreenDAO session, and wraps saving,
 * deleting and looking up DownSong rows by song URL. The first getInstance call builds it from
 * BaseApplication.peekInstance(), so the application must already exist at that point.
 */
package com.cydanor.utils;

import android.content.Context;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.GreenDaoManager;
import com.cydanor.db.entity.DownSong;
import com.cydanor.greendao.DownSongDao;

import java.util.List;

/**
 * Stores DownSong rows (table of DownSongDao).
 */
public class DownSongManager {

    private static DownSongManager instance;
    private final DownSongDao dao;

    private DownSongManager(Context context) {
        dao = GreenDaoManager.getInstance(context).getDaoSession().getDownSongDao();
    }

    public static DownSongManager getInstance() {
        if (instance == null) {
            synchronized (DownSongManager.class) {
                // This second check, made under the lock, means two threads that both saw null
                // create only one manager.
                if (instance == null) {
                    instance = new DownSongManager(BaseApplication.peekInstance());
                }
            }
        }
        return instance;
    }

    /** Stores the song; a row with the same id is replaced. */
    public void saveSong(DownSong song) {
        // insertOrReplace keeps one row per primary key, so saving the same song again overwrites
        // that row instead of adding a second.
        dao.insertOrReplace(song);
    }

    public void insertSong(DownSong song) {
        saveSong(song);
    }

    public void deleteSong(DownSong song) {
        dao.delete(song);
    }

    /** The rows stored for this path. */
    public List<DownSong> queryBySongUrl(String songUrl) {
        // Matches the URL column exactly and returns an empty list when nothing matches.
        return dao.queryBuilder().where(DownSongDao.Properties.SongUrl.eq(songUrl)).list();
    }
}
