// Replacement for the app's backend, for runs and tests: the room song library (ApiUrls musicUrl
// and musicIncUrl). The library holds what the
// operator puts up (a test adds a song with its audio and lyric text through addSong; both files
// are served from /uploads/music/); Music/music answers the songs whose title or singer holds
// the searched text, paged by start/limit; Music/inc counts one more play of a song. The song
// platform the music library sheet asks (musicplat/: times, search, get; answered in "result")
// serves the same library: the server time, the songs whose title or singer holds the searched
// text, and a song's audio (mp3, mp3bc) and lyric (lrc) addresses.
package com.cydanor.server;

import static com.cydanor.server.Request.parse;

import com.cydanor.server.Router.Reply;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MusicHandler {

    static final class Song {
        String id;
        String title;
        String singer;
        String downloadurl;
        String lyrics;
        int plays;
    }

    static volatile MusicHandler current;

    private final Store store;
    final List<Song> songs = new ArrayList<>();
    private int nextId = 501;

    MusicHandler(Store store) {
        this.store = store;
        current = this;
    }

    void addTo(Router router) {
        router.add("/api/Music/music", this::list);
        router.add("/api/Music/inc", this::inc);
        router.add("/api/musicplat/times", r -> platform(String.valueOf(System.currentTimeMillis() / 1000)));
        router.add("/api/musicplat/search", this::platformSearch);
        router.add("/api/musicplat/get", this::platformSong);
    }

    /** Puts a song up in the library with its audio bytes and lyric text; answers its id. */
    synchronized String addSong(String title, String singer, byte[] audio, String lrc) {
        Song song = new Song();
        song.id = String.valueOf(nextId++);
        song.title = title;
        song.singer = singer;
        String audioPath = "/uploads/music/" + song.id + ".mp3";
        String lrcPath = "/uploads/music/" + song.id + ".lrc";
        store.uploads.put(audioPath, audio);
        store.uploads.put(lrcPath, lrc.getBytes(StandardCharsets.UTF_8));
        song.downloadurl = store.base + audioPath;
        song.lyrics = store.base + lrcPath;
        songs.add(song);
        return song.id;
    }

    synchronized int plays(String id) {
        for (Song s : songs) {
            if (s.id.equals(id)) return s.plays;
        }
        return -1;
    }

    private synchronized Reply list(Request r) {
        String text = r.get("text").trim();
        int start = parse(r.get("start"), 0);
        int limit = parse(r.get("limit"), 10);
        List<Map<String, String>> found = new ArrayList<>();
        for (Song s : songs) {
            if (text.isEmpty() || s.title.contains(text) || s.singer.contains(text)) {
                found.add(item(s));
            }
        }
        int from = Math.min(Math.max(start, 0), found.size());
        int to = Math.min(from + Math.max(limit, 0), found.size());
        return Reply.ok("获取成功", new ArrayList<>(found.subList(from, to)));
    }

    private synchronized Reply inc(Request r) {
        for (Song s : songs) {
            if (s.id.equals(r.get("id"))) {
                s.plays++;
                return Reply.ok("成功", null);
            }
        }
        return Reply.error(404, "歌曲不存在");
    }

    private static Reply platform(Object result) {
        Reply reply = Reply.ok("success", null);
        reply.result = result;
        return reply;
    }

    private synchronized Reply platformSearch(Request r) {
        String text = r.get("search").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Song s : songs) {
            if (!text.isEmpty() && (s.title.contains(text) || s.singer.contains(text))) {
                found.add(platformItem(s));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("singer", new ArrayList<>());
        result.put("song", found);
        return platform(result);
    }

    private synchronized Reply platformSong(Request r) {
        for (Song s : songs) {
            if (s.id.equals(r.get("songid"))) {
                s.plays++;
                return platform(platformItem(s));
            }
        }
        return Reply.error(404, "歌曲不存在");
    }

    private static Map<String, Object> platformItem(Song s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("name", s.title);
        m.put("singer", s.singer);
        m.put("headimg", "");
        m.put("mp3", s.downloadurl);
        m.put("mp3bc", s.downloadurl);
        m.put("lrc", s.lyrics);
        return m;
    }

    private static Map<String, String> item(Song s) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("title", s.title);
        m.put("singer", s.singer);
        m.put("downloadurl", s.downloadurl);
        m.put("lyrics", s.lyrics);
        return m;
    }
}
