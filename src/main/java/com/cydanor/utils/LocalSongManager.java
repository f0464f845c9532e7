/*
 * Keeps locally stored songs in the greenDAO table behind LocalSongDao through one lazily created
 * shared instance. Every method passes straight to the DAO, which is fetched once from the app's
 * session at construction.
 */
package com.cydanor.utils;

import android.content.Context;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.GreenDaoManager;
import com.cydanor.db.entity.LocalSong;
import com.cydanor.greendao.LocalSongDao;

import java.util.List;

/**
 * Stores LocalSong rows (table of LocalSongDao).
 */
public class LocalSongManager {

    private static LocalSongManager instance;
    private final LocalSongDao dao;

    private LocalSongManager(Context context) {
        dao = GreenDaoManager.getInstance(context).getDaoSession().getLocalSongDao();
    }

    /**
     * Double-checked locking: the synchronized block runs only while no instance exists, and the
     * second null test stops two threads that both passed the first from building two managers.
     */
    public static LocalSongManager getInstance() {
        if (instance == null) {
            synchronized (LocalSongManager.class) {
                if (instance == null) {
                    instance = new LocalSongManager(BaseApplication.peekInstance());
                }
            }
        }
        return instance;
    }

    /** Stores the song; a row with the same id is replaced. */
    public void saveSong(LocalSong song) {
        dao.insertOrReplace(song);
    }

    public void updateSong(LocalSong song) {
        // Unlike saveSong, this does not insert a song that is not yet stored.
        dao.update(song);
    }

    public List<LocalSong> getAllSongs() {
        return dao.loadAll();
    }

    public List<LocalSong> queryBySongUrl(String songUrl) {
        // Exact match on the song URL; the list is empty when no row matches.
        return dao.queryBuilder().where(LocalSongDao.Properties.SongUrl.eq(songUrl)).list();
    }

    public void clearAll() {
        dao.deleteAll();
    }
}
