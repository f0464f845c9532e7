/*
 * Keeps search keywords in the greenDAO table behind SearchHistoryDao through one lazily created
 * shared instance whose methods pass straight to the DAO.
 */
package com.cydanor.utils;

import android.content.Context;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.GreenDaoManager;
import com.cydanor.db.entity.SearchHistory;
import com.cydanor.greendao.SearchHistoryDao;

import java.util.List;

/**
 * Stores SearchHistory rows (table of SearchHistoryDao).
 */
public class SearchHistoryManager {

    private static SearchHistoryManager instance;
    private final SearchHistoryDao dao;

    private SearchHistoryManager(Context context) {
        dao = GreenDaoManager.getInstance(context).getDaoSession().getSearchHistoryDao();
    }

    /**
     * Double-checked locking, so concurrent first calls still build only one manager.
     */
    public static SearchHistoryManager getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryManager.class) {
                if (instance == null) {
                    instance = new SearchHistoryManager(BaseApplication.peekInstance());
                }
            }
        }
        return instance;
    }

    public void saveHistory(SearchHistory history) {
        // A plain insert adds a new row each time, so repeated keywords are not merged here; an
        // entity whose key is already stored makes the insert fail.
        dao.insert(history);
    }

    /** All keywords in the order they were stored. */
    public List<SearchHistory> getAllHistory() {
        return dao.loadAll();
    }

    public void clearAll() {
        dao.deleteAll();
    }
}
