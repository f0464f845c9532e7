// Replacement for the app's backend, for runs and tests: the room song library (ApiUrls musicUrl
// and musicIncUrl). The library holds what the
// operator puts up (a test adds a song with its audio and lyric text through addSong; both files
// are served from /uploads/music/); Music/music answers the songs whose title or singer holds
// the searched text, paged by start/limit; Music/inc counts one more play of a song. The song
// platform the music library sheet asks (musicplat/: times, search, get; answered in "result")
// serves the same library: the server time, the songs whose title or singer holds the searched
// text, and a song's audio (mp3, mp3bc) and lyric (lrc) addresses; musicplat/singer the singers of
// the library (of one sex or region when asked, as the operator describes them) and musicplat/song
// its songs of one singer, theme (the operator's; theme 1 is the hot list, most played first) or
// searched text, paged by startpage and pagesize. A signed-in user's collection (v2/music/collection,
// batch_collection, remove_collection) is listed by v2/music/collection_list, newest first.
package com.cydanor.server;

import static com.cydanor.server.Request.parse;

import com.cydanor.server.Router.Reply;
import com.cydanor.server.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;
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
        int theme;
    }

    static volatile MusicHandler current;

    private final Store store;
    final List<Song> songs = new ArrayList<>();
    /** singer name -> sex, region, as the operator describes the singer */
    final Map<String, int[]> singers = new LinkedHashMap<>();
    /** user id -> the collected songs (id, name, singer), oldest first */
    final Map<String, List<String[]>> collections = new LinkedHashMap<>();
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
        router.add("/api/musicplat/singer", this::singerList);
        router.add("/api/musicplat/song", this::songList);
        router.add("/api/v2/music/collection", this::collect);
        router.add("/api/v2/music/batch_collection", this::collectAll);
        router.add("/api/v2/music/remove_collection", this::uncollect);
        router.add("/api/v2/music/collection_list", this::collection);
    }

    /** Files a song of the library under a theme (the song book's classes). */
    synchronized void setTheme(String songId, int theme) {
        for (Song s : songs) {
            if (s.id.equals(songId)) s.theme = theme;
        }
    }

    /** Describes a singer of the library: sex (1 man, 2 woman, 3 group) and region. */
    synchronized void describeSinger(String name, int sex, int region) {
        singers.put(name, new int[]{sex, region});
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

    /** The singers in the order their first song went up; a singer's id is that position, from 1. */
    private List<String> singerNames() {
        List<String> names = new ArrayList<>();
        for (Song s : songs) {
            if (!names.contains(s.singer)) names.add(s.singer);
        }
        return names;
    }

    private static <T> List<T> page(List<T> all, Request r) {
        int size = Math.max(1, parse(r.get("pagesize"), 20));
        int from = Math.min((Math.max(1, parse(r.get("startpage"), 1)) - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private synchronized Reply singerList(Request r) {
        int sex = parse(r.get("sex"), 0);
        int region = parse(r.get("region2"), 0);
        List<String> names = singerNames();
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            int[] info = singers.getOrDefault(names.get(i), new int[]{0, 0});
            if (sex > 0 && info[0] != sex || region > 0 && info[1] != region) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(i + 1));
            m.put("name", names.get(i));
            m.put("headimg", "");
            found.add(m);
        }
        return platform(page(found, r));
    }

    private synchronized Reply songList(Request r) {
        String text = r.get("search").trim();
        int theme = parse(r.get("theme"), 0);
        List<String> names = singerNames();
        int singer = parse(r.get("singerid"), 0);
        List<Song> found = new ArrayList<>();
        for (Song s : songs) {
            if (singer > 0 && (singer > names.size() || !names.get(singer - 1).equals(s.singer))) continue;
            if (!text.isEmpty() && !s.title.contains(text) && !s.singer.contains(text)) continue;
            if (theme > 1 && s.theme != theme) continue;
            found.add(s);
        }
        if (theme == 1) found.sort((a, b) -> b.plays - a.plays);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Song s : page(found, r)) rows.add(platformItem(s));
        return platform(rows);
    }

    private synchronized Reply collect(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        if (r.get("song_id").isEmpty()) return Reply.error(400, "请选择歌曲");
        add(u, r.get("song_id"), r.get("song_name"), r.get("singer"));
        return Reply.ok("收藏成功", null);
    }

    /** attr is a list of [id, "name", "singer"] (the app leaves a comma before the closing bracket). */
    private synchronized Reply collectAll(Request r) throws IOException {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        JsonReader reader = new JsonReader(new StringReader(r.get("attr")));
        reader.setLenient(true);
        JsonElement list = new JsonParser().parse(reader);
        if (!list.isJsonArray()) return Reply.error(400, "请选择歌曲");
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonArray() || e.getAsJsonArray().size() < 3) continue;
            JsonArray song = e.getAsJsonArray();
            add(u, song.get(0).getAsString(), song.get(1).getAsString(), song.get(2).getAsString());
        }
        return Reply.ok("收藏成功", null);
    }

    private void add(User u, String id, String name, String singer) {
        List<String[]> mine = collections.computeIfAbsent(u.id, k -> new ArrayList<>());
        mine.removeIf(c -> c[0].equals(id));
        mine.add(new String[]{id, name, singer});
    }

    private synchronized Reply uncollect(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<String[]> mine = collections.get(u.id);
        if (mine == null || !mine.removeIf(c -> c[0].equals(r.get("song_id")))) return Reply.error(400, "未收藏该歌曲");
        return Reply.ok("已取消收藏", null);
    }

    /** The user's collection, newest first, twenty a page (page from 1). */
    private synchronized Reply collection(Request r) {
        User u = store.byToken(r.get("token"));
        if (u == null) return Reply.error(401, "请先登录");
        List<Map<String, Object>> rows = new ArrayList<>();
        List<String[]> mine = collections.getOrDefault(u.id, new ArrayList<>());
        for (int i = mine.size() - 1; i >= 0; i--) {
            String[] c = mine.get(i);
            Map<String, Object> m = null;
            for (Song s : songs) {
                if (s.id.equals(c[0])) m = platformItem(s);
            }
            if (m == null) {
                m = new LinkedHashMap<>();
                m.put("id", c[0]);
                m.put("name", c[1]);
                m.put("singer", c[2]);
            }
            rows.add(m);
        }
        int page = Math.max(1, parse(r.get("page"), 1));
        int from = Math.min((page - 1) * 20, rows.size());
        return Reply.ok("获取成功", new ArrayList<>(rows.subList(from, Math.min(from + 20, rows.size()))));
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
