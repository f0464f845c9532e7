/*
 * Static helpers over the LocalSongManager singleton for the scanned local song list: save, list
 * all, check by song URL, clear, and mark entries as added.
 */
package com.cydanor.music;

import com.cydanor.db.entity.LocalSong;
import com.cydanor.utils.LocalSongManager;

import java.util.List;

/**
 * 本地歌曲存储操作类
 */
public class LocalSongStore {
    public static void saveLocalSong(LocalSong localSongArr) {
        LocalSongManager.getInstance().saveSong(localSongArr);
    }

    public static List<LocalSong> getLocalSongs() {
        return LocalSongManager.getInstance().getAllSongs();
    }

    /**
     * A null result and an empty result both mean the song is absent.
     */
    public static boolean hasLocalSong(String partyKey) {
        List<LocalSong> localSongList = LocalSongManager.getInstance().queryBySongUrl(partyKey);
        return  (localSongList!=null && !localSongList.isEmpty());
    }

    public static void clearLocalSongs() {
        LocalSongManager.getInstance().clearAll();
    }

    /**
     * Each record matching the song URL gets its added flag set and is written back separately, so
     * duplicate rows for one URL are all updated; no match writes nothing.
     */
    public static void setLocalSongAdded(String partyKey, boolean isAdd) {
        List<LocalSong> SongList = LocalSongManager.getInstance().queryBySongUrl(partyKey);
        if (SongList != null && SongList.size() > 0) {
            for (LocalSong SongArr : SongList) {
                SongArr.setAdd(isAdd);
                LocalSongManager.getInstance().updateSong(SongArr);
            }
        }
    }
}
