/*
 * Static helpers over the DownSongManager singleton for saving downloaded-song records, checking
 * whether any exist for a song URL, and deleting them.
 */
package com.cydanor.music;

import com.cydanor.db.entity.DownSong;
import com.cydanor.utils.DownSongManager;

import java.util.List;

/**
 * DownSong本地存储操作类
 */
public class DownSongStore {
    public static void saveDownSong(DownSong downLoadSong) {
        DownSongManager.getInstance().saveSong(downLoadSong);
    }
    //查询是否已下载
    public static boolean hasDownSong(String songUrl) {
        // A null result and an empty result both count as not downloaded.
        List<DownSong> downSongList = DownSongManager.getInstance().queryBySongUrl(songUrl);
        return  (downSongList!=null && !downSongList.isEmpty());
    }
    /**
     * Each record whose song URL matches the argument is deleted separately; no match does
     * nothing.
     */
    public static void deleteDownSongs(String partyKey) {
        List<DownSong> downSongList = DownSongManager.getInstance().queryBySongUrl(partyKey);
        if(downSongList!=null && downSongList.size()>0) {
            for (DownSong SongArr : downSongList) {
                DownSongManager.getInstance().deleteSong(SongArr);
            }
        }
    }
}
