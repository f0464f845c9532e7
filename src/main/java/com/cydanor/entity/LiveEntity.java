package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

public class LiveEntity implements Serializable {
    private ExtrasBean extras;
    private List<DataBean> data;
    private String msg;

    public ExtrasBean getExtras() {
        return extras;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private String main_rtmp;
        private String lara;
        private String user_id;

        public String getMain_rtmp() {
            return main_rtmp;
        }

        public String getLara() {
            return lara;
        }

        public String getUser_id() {
            return user_id;
        }
    }

    public static class ExtrasBean implements Serializable {
        private String order_no;
        private String fans_count;
        private int kick;
        private List<String> rankDataList;
        private String order_id;
        private String room_no;
        private String username;
        private String status;
        private String server_type;
        private String title;
        private String id;
        private String is_switch;
        private String islikes;
        private String yq_describe;
        private String qr_code;
        private String category_name;
        private InfoActivityBean activityBean;
        private String yq_name;
        private String is_al;
        private String lara_notice;
        private String type;
        private String category_url;
        private String merchant_id;
        private String work_status;
        private String ban_mic;
        private String mbid;
        private String cover;
        private int category_id;
        private String avatar;
        private String yq_uri;
        private String yq_cover;
        private int user_id;
        private String user_type;
        private String description;
        private String play_rtmp;
        private String snip_time;
        private String sq_status;
        private String yq_type;

        public String getOrder_no() {
            return order_no;
        }

        public String getFans_count() {
            return fans_count;
        }

        public int getKick() {
            return kick;
        }

        public List<String> getRankDataList() {
            return rankDataList;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getUsername() {
            return username;
        }

        public String getStatus() {
            return status;
        }

        public String getServer_type() {
            return server_type;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getIs_switch() {
            return is_switch;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getYq_describe() {
            return yq_describe;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getCategory_name() {
            return category_name;
        }

        public InfoActivityBean getActivityBean() {
            return activityBean;
        }

        public String getYq_name() {
            return yq_name;
        }

        public String getIs_al() {
            return is_al;
        }

        public String getLara_notice() {
            return lara_notice;
        }

        public String getType() {
            return type;
        }

        public String getCategory_url() {
            return category_url;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public String getWork_status() {
            return work_status;
        }

        public String getBan_mic() {
            return ban_mic;
        }

        public String getMbid() {
            return mbid;
        }

        public String getCover() {
            return cover;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getYq_uri() {
            return yq_uri;
        }

        public String getYq_cover() {
            return yq_cover;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getDescription() {
            return description;
        }

        public String getPlay_rtmp() {
            return play_rtmp;
        }

        public String getSnip_time() {
            return snip_time;
        }

        public String getSq_status() {
            return sq_status;
        }

        public String getYq_type() {
            return yq_type;
        }
    }
}
