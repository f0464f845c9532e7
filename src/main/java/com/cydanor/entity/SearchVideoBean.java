/*
 * Holds twelve String values for one video record and lets Android pass it between components as a
 * Parcelable. The Parcel constructor and writeToParcel form a pair: writeToParcel writes the
 * fields in declaration order from id to islove, and the constructor reads them back in exactly
 * that order, so the two lists must change together. CREATOR is the hook Android uses to rebuild
 * instances, and the only constructor declared takes a Parcel.
 */
package com.cydanor.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchVideoBean implements Parcelable {

    private String id;
    private String user_id;
    private String title;
    private String uri;
    private String cover;
    private String status;
    private String fabulous;
    private String play;
    private String comment;
    private String share;
    private String islikes;
    private String islove;

    /**
     * Reads values by position: a Parcel holds no field names, so swapping two reads, for example
     * title and uri, would silently put each value in the other field rather than fail.
     */
    protected SearchVideoBean(Parcel in) {
        id = in.readString();
        user_id = in.readString();
        title = in.readString();
        uri = in.readString();
        cover = in.readString();
        status = in.readString();
        fabulous = in.readString();
        play = in.readString();
        comment = in.readString();
        share = in.readString();
        islikes = in.readString();
        islove = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling; createFromParcel
     * delegates to the Parcel constructor and newArray just allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<SearchVideoBean> CREATOR = new Creator<SearchVideoBean>() {
        @Override
        public SearchVideoBean createFromParcel(Parcel in) {
            return new SearchVideoBean(in);
        }

        @Override
        public SearchVideoBean[] newArray(int size) {
            return new SearchVideoBean[size];
        }
    };

    public String getComment() {
        return comment;
    }

    public String getCover() {
        return cover;
    }

    public String getFabulous() {
        return fabulous;
    }

    public String getId() {
        return id;
    }

    public String getIslikes() {
        return islikes;
    }

    public String getIslove() {
        return islove;
    }

    public String getPlay() {
        return play;
    }

    public String getShare() {
        return share;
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

    public String getUser_id() {
        return user_id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFabulous(String fabulous) {
        this.fabulous = fabulous;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIslikes(String islikes) {
        this.islikes = islikes;
    }

    public void setIslove(String islove) {
        this.islove = islove;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public void setShare(String share) {
        this.share = share;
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

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Prints every field quoted, so a null value shows as 'null' inside quotes and looks the same
     * as the text "null".
     */
    @Override
    public String toString() {
        return "SearchVideoBean{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", title='" + title + '\'' +
                ", uri='" + uri + '\'' +
                ", cover='" + cover + '\'' +
                ", status='" + status + '\'' +
                ", fabulous='" + fabulous + '\'' +
                ", play='" + play + '\'' +
                ", comment='" + comment + '\'' +
                ", share='" + share + '\'' +
                ", islikes='" + islikes + '\'' +
                ", islove='" + islove + '\'' +
                '}';
    }

    /**
     * Returns 0 because the object writes only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored; writeString accepts null and the matching readString then
     * returns null, so unset fields come back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(user_id);
        parcel.writeString(title);
        parcel.writeString(uri);
        parcel.writeString(cover);
        parcel.writeString(status);
        parcel.writeString(fabulous);
        parcel.writeString(play);
        parcel.writeString(comment);
        parcel.writeString(share);
        parcel.writeString(islikes);
        parcel.writeString(islove);
    }
}
