/*
 * Round-trips rows of four greenDAO entity types through an SQLite database opened under
 * Robolectric. Each test gets a new helper and session in @Before, and the helper is closed in
 * @After. Rows are inserted through a session's DAO and read back by query, by key, or through a
 * second session.
 */
package com.cydanor.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.cydanor.db.entity.DownSong;
import com.cydanor.db.entity.LivingMemBerAbout;
import com.cydanor.db.entity.LocalSong;
import com.cydanor.db.entity.SearchHistory;

import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Rows written through the DAOs come back from SQLite with the same values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoRoundTripTest {

    /**
     * Overrides only onCreate, building every table with ifNotExists set to false, so the CREATE
     * statements carry no IF NOT EXISTS guard.
     */
    static class TestOpenHelper extends DaoMaster.DevOpenHelper {
        TestOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onCreate(Database db) {
            DaoMaster.createAllTables(db, false);
        }
    }

    private TestOpenHelper helper;
    private DaoSession session;

    @Before
    public void open() {
        helper = new TestOpenHelper(RuntimeEnvironment.getApplication(), "test-db");
        // getWritableDb opens the database, calling onCreate when the file is new, and the session
        // takes its DAOs from the DaoMaster built on it.
        session = new DaoMaster(helper.getWritableDb()).newSession();
    }

    @After
    public void close() {
        helper.close();
    }

    @Test
    public void downSongInsertAndQueryByUrl() {
        DownSongDao dao = session.getDownSongDao();
        DownSong song = new DownSong("/sdcard/song/a.mp3");
        // The id is set explicitly to 1. The SongUrl query must return just that row, and a
        // different URL must return none.
        song.setId(1);
        dao.insert(song);

        List<DownSong> found = dao.queryBuilder().where(DownSongDao.Properties.SongUrl.eq("/sdcard/song/a.mp3")).list();
        assertEquals(1, found.size());
        assertEquals(1, found.get(0).getId());
        assertTrue(dao.queryBuilder().where(DownSongDao.Properties.SongUrl.eq("/other.mp3")).list().isEmpty());
    }

    @Test
    public void localSongKeepsEveryColumn() {
        LocalSongDao dao = session.getLocalSongDao();
        // Id 5 is the key that load(5L) uses below; the remaining arguments are the values
        // asserted after reloading.
        dao.insert(new LocalSong(5, "s5", "Title", "/a/b.mp3", "Singer", "", true, "T", "lrc", 215));

        // A new session has an empty identity scope, so the row is read from SQLite.
        LocalSong back = new DaoMaster(helper.getWritableDb()).newSession().getLocalSongDao().load(5L);
        assertEquals("s5", back.getSongId());
        assertEquals("Title", back.getSongName());
        assertEquals("/a/b.mp3", back.getSongUrl());
        assertEquals("Singer", back.getArtist());
        assertTrue(back.isAdd());
        assertEquals("T", back.getSongSort());
        assertEquals("lrc", back.getLrc());
        assertEquals(215, back.getLength());
    }

    @Test
    public void searchHistoryGetsItsIdOnInsert() {
        SearchHistoryDao dao = session.getSearchHistoryDao();
        // No id is set before insert. On insert, greenDAO writes the generated row id back into
        // the entity, so getId() is non-null afterwards and load finds the row by it.
        SearchHistory history = new SearchHistory();
        history.setKeyword("KTV");
        dao.insert(history);

        assertNotNull(history.getId());
        assertEquals("KTV", dao.load(history.getId()).getKeyword());
    }

    @Test
    public void livingMemberKeyedByUserIdIsReplacedAndDeleted() {
        LivingMemBerAboutDao dao = session.getLivingMemBerAboutDao();
        // Both rows use the key "u1", so the second insertOrReplace overwrites the first. One row
        // remains, named "Ann B", and deleteByKey then leaves load returning null.
        dao.insertOrReplace(new LivingMemBerAbout("u1", "Ann", "a.png"));
        dao.insertOrReplace(new LivingMemBerAbout("u1", "Ann B", "b.png"));

        assertEquals(1, dao.loadAll().size());
        assertEquals("Ann B", dao.load("u1").getUser_name());
        dao.deleteByKey("u1");
        assertNull(dao.load("u1"));
    }
}
