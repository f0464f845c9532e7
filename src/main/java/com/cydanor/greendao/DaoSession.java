/*
 * Builds one DAO for each of the eight entities from the config map that DaoMaster supplies, and
 * exposes them through getters. Each config is cloned before its identity scope is set, so
 * sessions made from the same DaoMaster keep separate entity caches while sharing the one
 * database. The constructor runs in three stages: copy and scope each config, construct each DAO
 * on its copy with this session as owner, then register each DAO under its entity class so the
 * base session can route calls made with an entity object to the right DAO.
 */
package com.cydanor.greendao;

import com.cydanor.db.entity.DownSong;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.db.entity.LocalSong;
import com.cydanor.db.entity.MySong;
import com.cydanor.db.entity.SearchHistory;
import com.cydanor.db.entity.SongLikeAbout;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.mine.chat_entity.TVLianMaiIgnore;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoSession;

import java.util.Map;

/**
 * Holds one DAO per entity, each with its own copy of the DAO config.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies; each is handed to exactly one DAO below and, being final, is
     * never replaced.
     */
    private final org.greenrobot.greendao.internal.DaoConfig tvLianMaiIgnoreDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig sendMsgEntityDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig localSongDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig mySongDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig livingMemBerAboutDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig searchHistoryDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig songLikeAboutDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig downSongDaoConfig;

    /**
     * One DAO per entity, fixed for the session's lifetime; the getters at the end return these
     * same instances on every call.
     */
    private final TVLianMaiIgnoreDao tvLianMaiIgnoreDao;
    private final SendMsgEntityDao sendMsgEntityDao;
    private final LocalSongDao localSongDao;
    private final MySongDao mySongDao;
    private final LivingMemBerAboutDao livingMemBerAboutDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SongLikeAboutDao songLikeAboutDao;
    private final DownSongDao downSongDao;

    /**
     * type decides the identity scope applied to all eight configs; daoConfigMap must hold an
     * entry for every DAO class looked up below, or get returns null and the clone call throws.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig>
            daoConfigMap) {
        super(db);

        tvLianMaiIgnoreDaoConfig = daoConfigMap.get(TVLianMaiIgnoreDao.class).clone();
        // initIdentityScope(type) is applied to the object clone() returned, not to the entry held in
        // daoConfigMap.
        tvLianMaiIgnoreDaoConfig.initIdentityScope(type);

        // The same clone-then-scope pair repeats for each entity; the order between pairs does not
        // matter, only that each scope is set before its DAO is built below.
        sendMsgEntityDaoConfig = daoConfigMap.get(SendMsgEntityDao.class).clone();
        sendMsgEntityDaoConfig.initIdentityScope(type);

        localSongDaoConfig = daoConfigMap.get(LocalSongDao.class).clone();
        localSongDaoConfig.initIdentityScope(type);

        mySongDaoConfig = daoConfigMap.get(MySongDao.class).clone();
        mySongDaoConfig.initIdentityScope(type);

        livingMemBerAboutDaoConfig = daoConfigMap.get(LivingMemBerAboutDao.class).clone();
        livingMemBerAboutDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        songLikeAboutDaoConfig = daoConfigMap.get(SongLikeAboutDao.class).clone();
        songLikeAboutDaoConfig.initIdentityScope(type);

        downSongDaoConfig = daoConfigMap.get(DownSongDao.class).clone();
        downSongDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has been scoped, so it starts with the identity
        // scope chosen by type; passing this lets the DAO reach its session.
        tvLianMaiIgnoreDao = new TVLianMaiIgnoreDao(tvLianMaiIgnoreDaoConfig, this);
        sendMsgEntityDao = new SendMsgEntityDao(sendMsgEntityDaoConfig, this);
        localSongDao = new LocalSongDao(localSongDaoConfig, this);
        mySongDao = new MySongDao(mySongDaoConfig, this);
        livingMemBerAboutDao = new LivingMemBerAboutDao(livingMemBerAboutDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        songLikeAboutDao = new SongLikeAboutDao(songLikeAboutDaoConfig, this);
        downSongDao = new DownSongDao(downSongDaoConfig, this);

        // Keyed by entity class rather than DAO class, so generic session calls such as
        // insert(entity) pick the DAO from the object's class.
        registerDao(TVLianMaiIgnore.class, tvLianMaiIgnoreDao);
        registerDao(SendMsgEntity.class, sendMsgEntityDao);
        registerDao(LocalSong.class, localSongDao);
        registerDao(MySong.class, mySongDao);
        registerDao(LivingMemBerAbout.class, livingMemBerAboutDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SongLikeAbout.class, songLikeAboutDao);
        registerDao(DownSong.class, downSongDao);
    }

    /**
     * Each getter returns the instance built in the constructor; no DAO is created lazily.
     */
    public DownSongDao getDownSongDao() {
        return downSongDao;
    }

    public LivingMemBerAboutDao getLivingMemBerAboutDao() {
        return livingMemBerAboutDao;
    }

    public LocalSongDao getLocalSongDao() {
        return localSongDao;
    }

    public MySongDao getMySongDao() {
        return mySongDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SendMsgEntityDao getSendMsgEntityDao() {
        return sendMsgEntityDao;
    }

    public SongLikeAboutDao getSongLikeAboutDao() {
        return songLikeAboutDao;
    }

    public TVLianMaiIgnoreDao getTVLianMaiIgnoreDao() {
        return tvLianMaiIgnoreDao;
    }

}
