/*
 * Holds one banner entry: an id, caption, image, link type code, link target and creation time,
 * all strings with getters, setters and a toString.
 */
package com.cydanor.entity;

public class HomeBannerBean {

    /**
     * id : 22
     * title : 国日
     * link_type : 6
     * link_url : 1147054093145723
     * create_time : 1540783227
     */

    private String id;//轮播图的id
    private String title;//角标
    private String image;//图片
    /**
     * link_type is text, so its codes are compared as strings, not ints.
     */
    private String link_type;//{1,官网2,百科3,h5,4,资讯5,好友主页}  点击事件
    /**
     * link_url holds whatever target link_type calls for. In the sample it is a string of digits
     * rather than a web address.
     */
    private String link_url;//点击事件跳转地址
    /**
     * create_time is a string of digits in the sample, and parsing it is left to the caller.
     */
    private String create_time;//创建时间

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getTitle() {
        return title;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the six fields in declaration order, each in single quotes.
     */
    @Override
    public String toString() {
        return "HomeBannerBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +

                ", image='" + image + '\'' +

                ", link_type='" + link_type + '\'' +

                ", link_url='" + link_url + '\'' +

                ", create_time='" + create_time + '\'' +

                '}';
    }
}
