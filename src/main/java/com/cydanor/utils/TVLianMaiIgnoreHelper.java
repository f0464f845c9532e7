/*
 * Lazily creates one helper that wraps the greenDAO DAO for TVLianMaiIgnore entities from the
 * app's DaoSession. It gives delete, a batch insert that reports failure as false, and a lookup of
 * all records with a given sendId.
 */
package com.cydanor.utils;

import android.content.Context;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.GreenDaoManager;
import com.cydanor.greendao.TVLianMaiIgnoreDao;
import com.cydanor.ui.mine.chat_entity.TVLianMaiIgnore;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class TVLianMaiIgnoreHelper {

    private static TVLianMaiIgnoreHelper instance;
    private final TVLianMaiIgnoreDao tvLianMaiIgnoreDao;

    /**
     * The DAO is taken once from GreenDaoManager's session and kept for the life of the singleton.
     */
    private TVLianMaiIgnoreHelper(Context context) {
        GreenDaoManager manager = GreenDaoManager.getInstance(context);
        tvLianMaiIgnoreDao = manager.getDaoSession().getTVLianMaiIgnoreDao();
    }

    /**
     * The first call builds the instance under the class lock, using the context from
     * BaseApplication.peekInstance.
     */
    public static TVLianMaiIgnoreHelper getInstance() {
        if (instance == null) {
            synchronized (TVLianMaiIgnoreHelper.class) {
                if (instance == null) {
                    instance = new TVLianMaiIgnoreHelper(BaseApplication.peekInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 删除数据
     */

    public void delete(TVLianMaiIgnore ignore) {
        tvLianMaiIgnoreDao.delete(ignore);
    }

    /**
     * 插入多条数据
     */

    public boolean insertAll(List<TVLianMaiIgnore> ignores) {
        try {
            // This is a plain insert, not insert-or-replace, so a row whose key already exists
            // throws. The single transaction is then rolled back and false is returned.
            tvLianMaiIgnoreDao.insertInTx(ignores);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据sendId查询数据
     */

    public List<TVLianMaiIgnore> findBySendId(String sendId) {
        QueryBuilder<TVLianMaiIgnore> qb = tvLianMaiIgnoreDao.queryBuilder();
        qb.where(TVLianMaiIgnoreDao.Properties.SendId.eq(sendId));
        // Returns every matching row, and the list is empty when none match.
        return qb.build().list();
    }

}
