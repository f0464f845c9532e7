package com.cydanor.greendao;

import com.cydanor.db.entity.DownSong;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.db.entity.LocalSong;
import com.cydanor.db.entity.MySong;
import com.cydanor.db.entity.SearchHistory;
import com.cydanor.db.entity.SongLikeAbout;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.mine.chat_entity.TVLianMaiIgnore;

import i.b.a.b.d_2;
import i.b.a.c_2;

import java.util.Map;

/**
 * Holds one DAO per entity, each with its own copy of the DAO config.
 */
public class DaoSession extends c_2 {

    private final i.b.a.c.a_2 tvLianMaiIgnoreDaoConfig;
    private final i.b.a.c.a_2 sendMsgEntityDaoConfig;
    private final i.b.a.c.a_2 localSongDaoConfig;
    private final i.b.a.c.a_2 mySongDaoConfig;
    private final i.b.a.c.a_2 livingMemBerAboutDaoConfig;
    private final i.b.a.c.a_2 searchHistoryDaoConfig;
    private final i.b.a.c.a_2 songLikeAboutDaoConfig;
    private final i.b.a.c.a_2 downSongDaoConfig;

    private final TVLianMaiIgnoreDao tvLianMaiIgnoreDao;
    private final SendMsgEntityDao sendMsgEntityDao;
    private final LocalSongDao localSongDao;
    private final MySongDao mySongDao;
    private final LivingMemBerAboutDao livingMemBerAboutDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SongLikeAboutDao songLikeAboutDao;
    private final DownSongDao downSongDao;

    /**
     * daoConfigMap must hold an entry for each of the eight DAO classes used below.
     */
    public DaoSession(i.b.a.a.a_2 db, d_2 type, Map<Class<? extends i.b.a.a_2<?, ?>>, i.b.a.c.a_2>
            daoConfigMap) {
        super(db);

        // Map.get returns null for a class with no entry, so a DAO missing from the map fails here
        // with a NullPointerException.
        tvLianMaiIgnoreDaoConfig = daoConfigMap.get(TVLianMaiIgnoreDao.class).clone();
        // a(type) is applied to the object clone() returned, not to the entry held in
        // daoConfigMap.
        tvLianMaiIgnoreDaoConfig.a(type);

        sendMsgEntityDaoConfig = daoConfigMap.get(SendMsgEntityDao.class).clone();
        sendMsgEntityDaoConfig.a(type);

        localSongDaoConfig = daoConfigMap.get(LocalSongDao.class).clone();
        localSongDaoConfig.a(type);

        mySongDaoConfig = daoConfigMap.get(MySongDao.class).clone();
        mySongDaoConfig.a(type);

        livingMemBerAboutDaoConfig = daoConfigMap.get(LivingMemBerAboutDao.class).clone();
        livingMemBerAboutDaoConfig.a(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.a(type);

        songLikeAboutDaoConfig = daoConfigMap.get(SongLikeAboutDao.class).clone();
        songLikeAboutDaoConfig.a(type);

        downSongDaoConfig = daoConfigMap.get(DownSongDao.class).clone();
        downSongDaoConfig.a(type);

        // The DAOs are built only after every config has been set up. Each DAO receives this
        // session.
        tvLianMaiIgnoreDao = new TVLianMaiIgnoreDao(tvLianMaiIgnoreDaoConfig, this);
        sendMsgEntityDao = new SendMsgEntityDao(sendMsgEntityDaoConfig, this);
        localSongDao = new LocalSongDao(localSongDaoConfig, this);
        mySongDao = new MySongDao(mySongDaoConfig, this);
        livingMemBerAboutDao = new LivingMemBerAboutDao(livingMemBerAboutDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        songLikeAboutDao = new SongLikeAboutDao(songLikeAboutDaoConfig, this);
        downSongDao = new DownSongDao(downSongDaoConfig, this);

        // Links each entity class to its DAO. The entity class must be the one the DAO's generic
        // type names.
        a(TVLianMaiIgnore.class, tvLianMaiIgnoreDao);
        a(SendMsgEntity.class, sendMsgEntityDao);
        a(LocalSong.class, localSongDao);
        a(MySong.class, mySongDao);
        a(LivingMemBerAbout.class, livingMemBerAboutDao);
        a(SearchHistory.class, searchHistoryDao);
        a(SongLikeAbout.class, songLikeAboutDao);
        a(DownSong.class, downSongDao);
    }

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
