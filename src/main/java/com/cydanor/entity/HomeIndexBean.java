/*
 * Read-only holder for home index data: lists of banners, announcements and categories under data.
 * A banner carries an image, an int link type, a link URL and an int item type. An announcement
 * carries content, an int type and a URL, and a category carries only a path. A separate nested
 * party notice type holds a title, a creation time, a shop name and an image.
 */
package com.cydanor.entity;

import java.util.List;

public class HomeIndexBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.BannerBean> banner;
        private List<DataBean.AnnouncementBean> announcement;
        private List<DataBean.CategoryBean> category;

        public List<DataBean.BannerBean> getBanner() {
            return banner;
        }

        public List<DataBean.AnnouncementBean> getAnnouncement() {
            return announcement;
        }

        public List<DataBean.CategoryBean> getCategory() {
            return category;
        }

        public static class AnnouncementBean {
            private String content;
            /**
             * An int, so it reads as 0 when never set. The code that reads it decides what each
             * value means.
             */
            private int type;
            private String url;

            public String getContent() {
                return content;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class BannerBean {
            private String image;
            /**
             * link_type and itemType are ints that default to 0 when unset. link_url is a target
             * string kept beside the type, and nothing here checks that the two agree.
             */
            private int link_type;
            private String link_url;
            private int itemType;

            public String getImage() {
                return image;
            }

            public int getLink_type() {
                return link_type;
            }

            public String getLink_url() {
                return link_url;
            }

            public int getItemType() {
                return itemType;
            }
        }

        public static class CategoryBean {
            private String path;

            public String getPath() {
                return path;
            }
        }

        public static class PartyNoticeBean {
            private String title;
            private String create_time;
            private String shop_name;
            private String img;

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
