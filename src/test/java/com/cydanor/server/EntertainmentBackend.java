// Replacement for the app's backend, for tests: the operator's side of the room song library, of
// the theme songs, the room backgrounds and the party cover pictures, which no screen of the app
// fills, a user's playbill as the playbill editor saves it (PlayBillTest goes through the editor),
// and a look at the entry fee a host set and at the pictures a user uploaded, which no screen shows.
package com.cydanor.server;

import java.util.List;

public final class EntertainmentBackend {
    private EntertainmentBackend() {
    }

    /** Puts a song up with its audio bytes and lyric text; answers its id. */
    public static String addSong(String title, String singer, String lrc) {
        return MusicHandler.current.addSong(title, singer, new byte[]{0x49, 0x44, 0x33, 0x03}, lrc);
    }

    /** Puts a theme song up with its audio bytes under the party category (what a host room's theme window plays); answers its id. */
    public static String addThemeSong(String category, String title, String singer) {
        return ProgramHandler.current.addTheme(category, "/uploads/theme_" + title + ".mp3", new byte[]{0x49, 0x44, 0x33, 0x03}, title, singer);
    }

    /** Puts a room background (a picture or a video) up: what a host room's theme window offers under 背景. */
    public static void addRoomBackground(String path) {
        ProgramHandler.current.addBackground(path);
    }

    /** Keeps a playbill of the user's as the playbill editor saves it: the title, animation type 1, one picture. */
    public static void addPlayBill(String userId, String title) {
        ProgramHandler.Program p = new ProgramHandler.Program();
        p.id = "bill_" + title;
        p.userId = userId;
        p.title = title;
        p.effectType = "1";
        p.images.add("/uploads/bill_" + title + ".jpg");
        synchronized (ProgramHandler.current) {
            ProgramHandler.current.programs.add(p);
        }
    }

    /** Puts a party cover picture up (what the cover album offers). */
    public static void addCover(String image) {
        PartyStartHandler.current.addBackground(image, "0");
    }

    /** How often the app reported the song as played, or -1 for no such song. */
    public static int plays(String id) {
        return MusicHandler.current.plays(id);
    }

    /** A started room as "title|cover|attribute", or null. */
    public static String room(String roomNo) {
        LiveRoomHandler.Room room = LiveRoomHandler.current.room(roomNo);
        return room == null ? null : room.title + "|" + room.cover + "|" + room.attribute;
    }

    /** The user's room wallet (what gifts are charged from). */
    public static double roomBalance(String userId) {
        return WonderfulHandler.current.balance(userId);
    }

    /** The entry fee the host set for the next party, or null. */
    public static String fee(String userId) {
        return PartyStartHandler.current.fee(userId);
    }

    /** The URLs of the pictures the user uploaded to the file store, as the server recorded them. */
    public static List<String> uploadedPictures(String userId) {
        return UserHandler.current.uploaded(userId);
    }
}
