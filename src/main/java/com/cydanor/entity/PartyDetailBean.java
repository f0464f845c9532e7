package com.cydanor.entity;

import java.util.List;

public class PartyDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_count;
        private String greater_probability;
        private List<DataBean.ListBean> list;
        private List<DataBean.CommentBean> comment;
        private DataBean.UserBean user;
        private String shop_comment_num;
        private String good_comment_probability;

        public String getOrder_count() {
            return order_count;
        }

        public String getGreater_probability() {
            return greater_probability;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public List<DataBean.CommentBean> getComment() {
            return comment;
        }

        public DataBean.UserBean getUser() {
            return user;
        }

        public String getShop_comment_num() {
            return shop_comment_num;
        }

        public String getGood_comment_probability() {
            return good_comment_probability;
        }

        public static class CommentBean {
            private String avatar;
            private String user_name;
            private String content;
            private String create_time;
            private List<String> files;
            private String star;

            public String getAvatar() {
                return avatar;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<String> getFiles() {
                return files;
            }

            public String getStar() {
                return star;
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

        public static class ListBean {
            private String money;
            private String is_party;
            private String name;
            private List<DataBean.ListBean.AttrBean> attr;
            private String surplus_num;
            private String date;
            private String pg_id;

            public String getMoney() {
                return money;
            }

            public String getIs_party() {
                return is_party;
            }

            public String getName() {
                return name;
            }

            public List<DataBean.ListBean.AttrBean> getAttr() {
                return attr;
            }

            public String getSurplus_num() {
                return surplus_num;
            }

            public String getDate() {
                return date;
            }

            public String getPg_id() {
                return pg_id;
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
            private String address;
            public String shop_star;
            private String shop_name;
            private String telephone;

            public String getAddress() {
                return address;
            }

            public String getShop_star() {
                return shop_star;
            }

            public void setShop_star(String shop_star) {
                this.shop_star = shop_star;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getTelephone() {
                return telephone;
            }
        }
    }
}
