package com.cydanor.utils;

import android.content.Context;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.GreenDaoManager;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.greendao.LivingMemBerAboutDao;

import java.util.List;

/**
 * Stores LivingMemBerAbout rows (table of LivingMemBerAboutDao).
 */
public class LivingMemberAboutManager {

    private static LivingMemberAboutManager instance;
    private final LivingMemBerAboutDao dao;

    private LivingMemberAboutManager(Context context) {
        dao = GreenDaoManager.getInstance(context).getDaoSession().getLivingMemBerAboutDao();
    }

    public static LivingMemberAboutManager getInstance() {
        if (instance == null) {
            synchronized (LivingMemberAboutManager.class) {
                if (instance == null) {
                    instance = new LivingMemberAboutManager(BaseApplication.peekInstance());
                }
            }
        }
        return instance;
    }

    /** Stores the member; the row with the same user id is replaced. */
    public void saveAbout(LivingMemBerAbout member) {
        dao.insertOrReplace(member);
    }

    /** The member with this user id, or null. */
    public LivingMemBerAbout queryByUserId(String userId) {
        return userId == null ? null : dao.load(userId);
    }

    public void clearAll() {
        dao.deleteAll();
    }
}
