/*
 * Lazily creates one helper that holds the greenDAO DAO for SongLikeAbout entities from the app's
 * DaoSession. Its methods delete, insert-or-replace and look up records by id. The insert methods
 * catch failures and report them as false.
 */
package com.cydanor.utils;

import android.content.Context;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.GreenDaoManager;
import com.cydanor.db.entity.SongLikeAbout;
import com.cydanor.greendao.SongLikeAboutDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class SongLikeAboutHelper {

    private static SongLikeAboutHelper instance;
    private final SongLikeAboutDao songLikeAboutDao;

    /**
     * The DAO is fetched once from GreenDaoManager's session and reused for the life of the
     * singleton.
     */
    private SongLikeAboutHelper(Context context) {
        GreenDaoManager manager = GreenDaoManager.getInstance(context);
        songLikeAboutDao = manager.getDaoSession().getSongLikeAboutDao();
    }

    /**
     * The first call creates the instance under the class lock, using the context from
     * BaseApplication.peekInstance, and later calls return it.
     */
    public static SongLikeAboutHelper getInstance() {
        if (instance == null) {
            synchronized (SongLikeAboutHelper.class) {
                if (instance == null) {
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
        songLikeAboutDao.delete(songLikeAbout);
    }

    /**
     * 插入多条数据
     */

    public boolean insertAll(List<SongLikeAbout> songLikeAbouts) {
        try {
            // All rows go in one transaction. A row whose key already exists is replaced, not
            // rejected.
            songLikeAboutDao.insertOrReplaceInTx(songLikeAbouts);
            return true;
        } catch (Exception e) {
            // On failure the exception is printed and false is returned.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 插入一条数据
     */

    public boolean insert(SongLikeAbout songLikeAbout) {
        try {
            // Insert-or-replace overwrites a stored row that has the same key.
            songLikeAboutDao.insertOrReplace(songLikeAbout);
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
        QueryBuilder<SongLikeAbout> qb = songLikeAboutDao.queryBuilder();
        qb.where(SongLikeAboutDao.Properties.Id.eq(id));
        // unique() returns null when nothing matches and throws when more than one row matches.
        return (SongLikeAbout) qb.build().unique();
    }

}
