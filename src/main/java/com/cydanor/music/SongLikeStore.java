/*
 * Static helpers over the SongLikeAboutHelper singleton for song-like records keyed by id: insert
 * one or many, check whether one exists, and delete one.
 */
package com.cydanor.music;

import com.cydanor.db.entity.SongLikeAbout;
import com.cydanor.utils.SongLikeAboutHelper;

import java.util.List;

/**
 * SongLikeAbout本地存储操作类
 */
public class SongLikeStore {
    public static void saveSongLike(SongLikeAbout a) {
        SongLikeAboutHelper.getInstance().insert(a);
    }

    public static boolean hasSongLike(String partyKey) {
        return  SongLikeAboutHelper.getInstance().findById(partyKey)!=null;

    }


    public static void saveSongLikes(List<SongLikeAbout> songLikes) {
        SongLikeAboutHelper.getInstance().insertAll(songLikes);
    }

    /**
     * Looks the record up first, so an unknown id is a no-op rather than a delete with null.
     */
    public static void deleteSongLike(String partyKey) {
        SongLikeAbout about=  SongLikeAboutHelper.getInstance().findById(partyKey);
        if(about!=null){
            SongLikeAboutHelper.getInstance().delete(about);
        }
    }
}
