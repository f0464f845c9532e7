/*
 * Carries six string fields of a video entry so Android can pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order to rebuild the object.
 */
package com.cydanor.ui.lala.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class XingXingVideoData implements Parcelable {

    private String id;
    private String title;
    private String uri;
    private String cover;
    private String play;
    private String status;

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getPlay() {
        return play;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "XingXingVideoData{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", uri='" + uri + '\'' +
                ", cover='" + cover + '\'' +
                ", play='" + play + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, title, uri, cover, play, status, and it must match the read order in
     * the Parcel constructor. Parcel strings carry no names, so swapping two lines would put, for
     * example, the title into id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.uri);
        dest.writeString(this.cover);
        dest.writeString(this.play);
        dest.writeString(this.status);
    }

    public XingXingVideoData() {
    }

    protected XingXingVideoData(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.uri = in.readString();
        this.cover = in.readString();
        this.play = in.readString();
        this.status = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<XingXingVideoData> CREATOR = new Parcelable.Creator<XingXingVideoData>() {
        @Override
        public XingXingVideoData createFromParcel(Parcel source) {
            return new XingXingVideoData(source);
        }

        @Override
        public XingXingVideoData[] newArray(int size) {
            return new XingXingVideoData[size];
        }
    };
}
