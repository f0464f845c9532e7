package com.cydanor.utils;

import android.content.Context;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.GreenDaoManager;
import com.cydanor.db.entity.SongLikeAbout;
import com.cydanor.greendao.SongLikeAboutDao;

import i.b.a.d.g_2;

import java.util.List;

/**
 * One shared access point to SongLikeAbout rows through the GreenDao session from GreenDaoManager.
 */
public class SongLikeAboutHelper {

    private static SongLikeAboutHelper instance;
    private final SongLikeAboutDao songLikeAboutDao;

    private SongLikeAboutHelper(Context context) {
        GreenDaoManager manager = GreenDaoManager.getInstance(context);
        songLikeAboutDao = manager.getDaoSession().getSongLikeAboutDao();
    }

    public static SongLikeAboutHelper getInstance() {
        if (instance == null) {
            synchronized (SongLikeAboutHelper.class) {
                if (instance == null) {
                    // The context from the first call is the one the DAO session is taken from;
                    // later calls reuse that instance.
                    instance = new SongLikeAboutHelper(BaseApplication.peekInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 删除数据
     */

    public void delete(SongLikeAbout songLikeAbout) {
        songLikeAboutDao.f(songLikeAbout);
    }

    /**
     * 插入多条数据
     */

    public boolean insertAll(List<SongLikeAbout> songLikeAbouts) {
        // Any exception is printed and turned into false, so callers learn only whether the write
        // succeeded, not why.
        try {
            songLikeAboutDao.b(songLikeAbouts);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 插入一条数据
     */

    public boolean insert(SongLikeAbout songLikeAbout) {
        // Same contract as insertAll: true on success, false after any exception, with nothing
        // rethrown.
        try {
            songLikeAboutDao.b(songLikeAbout);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据id查询数据
     */

    public SongLikeAbout findById(String id) {
        // Looks up by the Id property matching the given id. The result is cast to SongLikeAbout.
        g_2<SongLikeAbout> qb = songLikeAboutDao.i();
        qb.a(SongLikeAboutDao.Properties.Id.a(id));
        return (SongLikeAbout) qb.a().c();
    }

}
