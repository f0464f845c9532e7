package com.cydanor.utils;

import android.content.Context;

import com.cydanor.base.GreenDaoManager;
import com.cydanor.greendao.SendMsgEntityDao;
import com.cydanor.tcp.receivecmd.SendMsgEntity;

import java.util.List;

/**
 * Stores the chat messages sent in order rooms, to show them again when the room is reopened.
 */
public class SendMsgManager {
    private static SendMsgManager instance;
    private final SendMsgEntityDao dao;

    private SendMsgManager(Context context) {
        dao = GreenDaoManager.getInstance(context).getDaoSession().getSendMsgEntityDao();
    }

    /** Opens the store; called once at start. */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new SendMsgManager(context);
        }
    }

    public static SendMsgManager getInstance() {
        if (instance == null) {
            init(com.cydanor.base.BaseApplication.peekInstance());
        }
        return instance;
    }

    public void save(SendMsgEntity entity) {
        dao.insert(entity);
    }

    /** The messages stored for this order, oldest first. */
    public List<SendMsgEntity> queryByOrderNo(String orderNo) {
        return dao.queryBuilder().where(SendMsgEntityDao.Properties.OrderNo.eq(orderNo))
                .orderAsc(SendMsgEntityDao.Properties.Id).list();
    }
}
