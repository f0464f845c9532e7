/*
 * Static helpers over the MySongManager singleton for the user's own song records: save, fetch
 * all, test membership by song id, and delete by song URL.
 */
package com.cydanor.music;

import android.text.TextUtils;

import com.cydanor.db.entity.MySong;
import com.cydanor.utils.MySongManager;

import java.util.List;

/**
 * MySong存储操作类
 */
public class MySongStore {
    public static void saveMySong(MySong localSongArr) {
        MySongManager.getInstance().saveSong(localSongArr);
    }

    public static List<MySong> getMySongs(String songUrl) {
        return MySongManager.getInstance().getAllSongs();
    }
    /**
     * Scans the full list in order. Entries with a null or empty id never match, so a null or
     * empty songId always returns false.
     */
    public static boolean containsMySong(String songId) {
        List<MySong> localSongList = MySongManager.getInstance().getAllSongs();
        if (localSongList == null || localSongList.isEmpty()) {
            return  false;
        }
        for (int i=0;i<localSongList.size();i++){
            String id=localSongList.get(i).getSongId();
            if(!TextUtils.isEmpty(id) && id.equals(songId)){
                return true;
            }
        }

        return  false;
    }
    /**
     * Deletes every record that matches the URL, one at a time; no match does nothing.
     */
    public static void deleteMySongs(String songUrl) {
        List<MySong> MySongList = MySongManager.getInstance().queryBySongUrl(songUrl);
        if(MySongList!=null && MySongList.size()>0) {
            for (MySong songArr : MySongList) {
                MySongManager.getInstance().deleteSong(songArr);
            }
        }
    }
}
