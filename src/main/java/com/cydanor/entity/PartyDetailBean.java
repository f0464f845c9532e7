/*
 * Models one detail reply: data holds a user, several String figures, a list of comments and a
 * list of listings, and each listing carries its own attribute list. Every value is private and
 * read-only except UserBean.shop_star, which is public and has a setter. A caller walks getData,
 * then getUser, getComment or getList, and any of these steps can return null, so each needs a
 * check.
 */
package com.cydanor.entity;

import java.util.List;

public class PartyDetailBean {
    /**
     * Null until filled; getData then returns null before any nested getter can run.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DataBean.UserBean user;
        /**
         * These figures are Strings, so a caller that wants numbers must parse them and handle
         * null or text that cannot be parsed.
         */
        private String greater_probability;
        private String good_comment_probability;
        private String order_count;
        private String shop_comment_num;
        /**
         * Both lists stay null when absent, so iterate only after a null check.
         */
        private List<DataBean.CommentBean> comment;
        private List<DataBean.ListBean> list;

        public DataBean.UserBean getUser() {
            return user;
        }

        public String getGreater_probability() {
            return greater_probability;
        }

        public String getGood_comment_probability() {
            return good_comment_probability;
        }

        public String getOrder_count() {
            return order_count;
        }

        public String getShop_comment_num() {
            return shop_comment_num;
        }

        public List<DataBean.CommentBean> getComment() {
            return comment;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class CommentBean {
            private String star;
            private String user_name;
            private String avatar;
            private String create_time;
            private String content;
            private List<String> files;

            public String getStar() {
                return star;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getContent() {
                return content;
            }

            public List<String> getFiles() {
                return files;
            }
        }

        public static class HelpBean {
            private String wen;
            private String da;

            public String getWen() {
                return wen;
            }

            public String getDa() {
                return da;
            }
        }

        /**
         * Each listing keeps its own attr list of AttrBean pairs, reached as
         * getList().get(i).getAttr(), and that list may be null for any listing.
         */
        public static class ListBean {
            private String date;
            private List<DataBean.ListBean.AttrBean> attr;
            private String money;
            private String name;
            private String pg_id;
            /**
             * is_party and surplus_num are Strings, so comparing or counting with them works on
             * text until the caller parses them.
             */
            private String is_party;
            private String surplus_num;

            public String getDate() {
                return date;
            }

            public List<DataBean.ListBean.AttrBean> getAttr() {
                return attr;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getPg_id() {
                return pg_id;
            }

            public String getIs_party() {
                return is_party;
            }

            public String getSurplus_num() {
                return surplus_num;
            }

            public static class AttrBean {
                private String attr_id;
                private String attr_name;

                public String getAttr_id() {
                    return attr_id;
                }

                public String getAttr_name() {
                    return attr_name;
                }
            }
        }

        public static class UserBean {
            private String shop_name;
            private String telephone;
            private String address;
            /**
             * The only field in this file a caller can change after loading, either through
             * setShop_star or by writing it directly.
             */
            public String shop_star;

            public String getShop_name() {
                return shop_name;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getAddress() {
                return address;
            }

            public String getShop_star() {
                return shop_star;
            }

            public void setShop_star(String shop_star) {
                this.shop_star = shop_star;
            }
        }
    }
}
