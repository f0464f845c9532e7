/*
 * Queries MediaStore for audio on external storage, turns the matching rows into LocalSong
 * objects, and keeps only paths that contain ".mp3". Each kept song is also saved through
 * LocalSongStore if its path is not stored yet, so a scan both returns the list and fills the
 * local store. Whether a song counts as one of "my" songs comes from MySongStore, looked up by
 * media id.
 */
package com.cydanor.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import b.b.a.a.d_2;

import com.cydanor.music.LocalSongStore;
import com.cydanor.music.MySongStore;
import com.cydanor.db.entity.LocalSong;

import java.util.ArrayList;
import java.util.List;

public class LocalSongScanner {
    //查询的音频列
    private final static String[] AUDIO_PROJECTION = new String[]{
        MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ARTIST_ID,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED
    };

    //查询本地歌曲
    public static List<LocalSong> queryLocalSongs(Context context) {
        Uri baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // The selection is a literal string with no selection arguments. It keeps rows with a
        // non-empty title, a size over 1048576 bytes and a duration over 60000 ms.
        Cursor cursor = context.getContentResolver().query(baseUri, AUDIO_PROJECTION,
                new StringBuilder(" 1=1 and ").append(MediaStore.Audio.Media.TITLE + " != ''")
                        .append(" and ").append(MediaStore.Audio.Media.SIZE + " > 1048576")  //数字表示 1Mb
                        .append(" and ").append(MediaStore.Audio.Media.DURATION + " > 60000")  //数字表示 1分钟
                        .toString(),
                null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        return parseCursor(context, cursor);
    }

    //遍历游标
    public static ArrayList<LocalSong> parseCursor(Context context, Cursor cursor) {
        // A null cursor gives null, not an empty list, so callers must check for it.
        if (cursor == null) {
            return null;
        }
        ArrayList<LocalSong> localSongs = new ArrayList<>();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID)); //id
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));  //音频标题
            String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));  //作者
            int time = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)); //时长
            String pinyin = null;
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));  //播放路径
            if (title != null) {
                // The first character of the title goes to d_2.b, and the first character of that
                // result, upper-cased, becomes the pinyin field. A null title leaves the field
                // null.
                pinyin = d_2.b(title.charAt(0)).substring(0, 1).toUpperCase();
            }
            // An empty path skips only that row; the remaining rows are still read.
            if (path.equals("")) {
                continue;
            }
            // The match can be anywhere in the path, not only at the end.
            if (path.contains(".mp3")) {
                // The media id becomes the song id as a string, and the favorite flag comes from
                // MySongStore for that id.
                LocalSong localSong = new LocalSong(String.valueOf(id), title, path, artist, "", MySongStore.containsMySong(String.valueOf(id)),
                        pinyin, "",time);
                localSongs.add(localSong);

                // Matching is done by path, so a song already stored is not saved again. It is
                // still added to the returned list.
                boolean localSong1 = LocalSongStore.hasLocalSong(path);

                if (!localSong1) {
                    LocalSongStore.saveLocalSong(localSong);
                }
            }
        }
        cursor.close();
        return localSongs;
    }


}
