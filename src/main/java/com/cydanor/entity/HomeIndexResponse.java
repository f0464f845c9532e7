/*
 * Holds the five lists that make up one home-page reply: banners, images, categories, notices and
 * members, each typed by its own bean. The setters fill the object and the getters read it, with
 * no logic between them, so any list that is not supplied stays null.
 */
package com.cydanor.entity;

import java.util.List;

/**
 * 首页指数返回
 */
public class HomeIndexResponse {
    /**
     * The underscore name is kept as is. Renaming it changes the getter and setter names and any
     * name-based mapping.
     */
    private List<HomeBannerBean> home_banner;
    private List<HomeImageBean> image;
    private List<HomeCategoryBean> category;
    private List<HomeNoticeBean> notice;
    private List<HomeMemberBean> member;

    public List<HomeCategoryBean> getCategory() {
        return category;
    }

    public List<HomeBannerBean> getHome_banner() {
        return home_banner;
    }

    public List<HomeImageBean> getImage() {
        return image;
    }

    public List<HomeMemberBean> getMember() {
        return member;
    }

    public List<HomeNoticeBean> getNotice() {
        return notice;
    }

    public void setCategory(List<HomeCategoryBean> category) {
        this.category = category;
    }

    public void setHome_banner(List<HomeBannerBean> home_banner) {
        this.home_banner = home_banner;
    }

    public void setImage(List<HomeImageBean> image) {
        this.image = image;
    }

    public void setMember(List<HomeMemberBean> member) {
        this.member = member;
    }

    public void setNotice(List<HomeNoticeBean> notice) {
        this.notice = notice;
    }

    @Override
    public String toString() {
        // Prints each list through its own toString, so the output is only as detailed as the
        // element beans make it.
        return "HomeIndexResponse{" +
                "home_banner=" + home_banner +
                ", image=" + image +
                ", category=" + category +
                ", notice=" + notice +
                ", member=" + member +
                '}';
    }
}
