/*
 * Checks under Robolectric that the song stores keep multiple entries. The first test saves two
 * songs to MySongStore and to DownSongStore, then passes a two-row media cursor to
 * LocalSongScanner.parseCursor, and asserts that each store holds both entries. The second test
 * shows that a row with an empty path does not stop the row after it from being stored.
 */
package com.cydanor.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.provider.MediaStore;

import com.cydanor.db.entity.DownSong;
import com.cydanor.db.entity.MySong;
import com.cydanor.utils.LocalSongScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "My songs", the downloaded songs and the local-song scan keep every song, not only the last. */
@RunWith(RobolectricTestRunner.class)
public class SongStoresTest {

    @Test
    public void everySongIsKept() {
        // The two songs have different ids ("1", "2") and paths, so a store that kept only the
        // last save would fail the size check of 2.
        MySongStore.saveMySong(new MySong("1", "晴天", "/music/a.mp3", "甲", "", true, "Q", false, ""));
        MySongStore.saveMySong(new MySong("2", "稻香", "/music/b.mp3", "乙", "", true, "D", false, ""));
        DownSongStore.saveDownSong(new DownSong("/music/a.mp3"));
        DownSongStore.saveDownSong(new DownSong("/music/b.mp3"));
        // Each row gives _ID, TITLE, ARTIST, DURATION and DATA, and DATA holds the file path.
        MatrixCursor media = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA});
        media.addRow(new Object[]{7, "晴天", "甲", 200000, "/sdcard/a.mp3"});
        media.addRow(new Object[]{8, "稻香", "乙", 210000, "/sdcard/b.mp3"});
        LocalSongScanner.parseCursor(RuntimeEnvironment.getApplication(), media);

        assertEquals(2, MySongStore.getMySongs("").size());
        assertTrue(MySongStore.containsMySong("1") && MySongStore.containsMySong("2"));
        assertTrue(DownSongStore.hasDownSong("/music/a.mp3") && DownSongStore.hasDownSong("/music/b.mp3"));
        assertEquals(2, LocalSongStore.getLocalSongs().size());
    }

    @Test
    public void aSongWithoutPathSkipsOnlyItsRow() {
        // Clearing first means that any "/sdcard/b.mp3" entry found below can only come from this
        // parse, not from the other test's scan.
        LocalSongStore.clearLocalSongs();
        MatrixCursor media = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA});
        // This row's DATA is empty, and the assertion expects the scan to go on to the next row.
        media.addRow(new Object[]{7, "晴天", "甲", 200000, ""});
        media.addRow(new Object[]{8, "稻香", "乙", 210000, "/sdcard/b.mp3"});
        LocalSongScanner.parseCursor(RuntimeEnvironment.getApplication(), media);

        assertTrue(LocalSongStore.hasLocalSong("/sdcard/b.mp3"));
    }
}
