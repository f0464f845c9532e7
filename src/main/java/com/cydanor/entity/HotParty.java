/*
 * Carries one entry of a party listing: an id, a room number, a title, a cover, a viewer count, a
 * category id and a distance. Every value is kept as a String and passed through the setters and
 * getters unchanged, so turning any of them into a number is left to the caller.
 */
package com.cydanor.entity;

public class HotParty {
    /**
     * id : 1
     * room_no : 351500334
     * title : 测试标题
     * watch_total : 8
     * category_id : 3
     * distance : 5.2umi
     */

    private String id;
    /**
     * Kept as text even though the sample value is all digits, so leading zeros survive and no
     * numeric range applies.
     */
    private String room_no;
    private String title;
    private String cover;
    /**
     * A count held as text. A caller doing arithmetic must parse it and handle null or non-digit
     * values.
     */
    private String watch_total;
    private String category_id;
    /**
     * The sample value has letters after the number, so it cannot be passed to a number parser as
     * it stands.
     */
    private String distance;

    public String getCategory_id() {
        return category_id;
    }

    public String getCover() {
        return cover;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getTitle() {
        return title;
    }

    public String getWatch_total() {
        return watch_total;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatch_total(String watch_total) {
        this.watch_total = watch_total;
    }

    @Override
    public String toString() {
        return "HotParty{" +
                "id='" + id + '\'' +
                ", room_no='" + room_no + '\'' +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", watch_total='" + watch_total + '\'' +
                ", category_id='" + category_id + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }
}
