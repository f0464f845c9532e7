// Stand-in for MusicLibrary (com.lzx.musiclibrary): aidl.model.SongInfo, a song's data, passed between processes as a
// Parcelable. The callers know its setters and getters only under short names: setters a(artist), b(type), c(download
// url), d(lyrics), e(song id), f(song name), g(song url); getters b() artist, c() type, d() download url, e() lyrics,
// g() song id, h() song name, i() song url.
package com.lzx.musiclibrary.aidl.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SongInfo implements Parcelable {

    private String artist = "";
    private String type = "";
    private String downloadUrl = "";
    private String lyrics = "";
    private String songId = "";
    private String songName = "";
    private String songUrl = "";

    public SongInfo() {
    }

    protected SongInfo(Parcel in) {
        artist = in.readString();
        type = in.readString();
        downloadUrl = in.readString();
        lyrics = in.readString();
        songId = in.readString();
        songName = in.readString();
        songUrl = in.readString();
    }

    public void a(String artist) {
        this.artist = artist;
    }

    public String b() {
        return artist;
    }

    public void b(String type) {
        this.type = type;
    }

    public String c() {
        return type;
    }

    public void c(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String d() {
        return downloadUrl;
    }

    public void d(String lyrics) {
        this.lyrics = lyrics;
    }

    public String e() {
        return lyrics;
    }

    public void e(String songId) {
        this.songId = songId;
    }

    public void f(String songName) {
        this.songName = songName;
    }

    public String g() {
        return songId;
    }

    public void g(String songUrl) {
        this.songUrl = songUrl;
    }

    public String h() {
        return songName;
    }

    public String i() {
        return songUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(artist);
        dest.writeString(type);
        dest.writeString(downloadUrl);
        dest.writeString(lyrics);
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(songUrl);
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };
}
