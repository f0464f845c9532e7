package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

public class LiveEntity implements Serializable {
    private String msg;
    private List<DataBean> data;
    private ExtrasBean extras;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public ExtrasBean getExtras() {
        return extras;
    }

    public static class DataBean implements Serializable {
        private String lara;
        private String user_id;
        private String main_rtmp;

        public String getLara() {
            return lara;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getMain_rtmp() {
            return main_rtmp;
        }
    }

    public static class ExtrasBean implements Serializable {
        private String yq_name;
        private String status;
        private String type;
        private String mbid;
        private String yq_uri;
        private String yq_type;
        private int category_id;
        private String cover;
        private String play_rtmp;
        private String fans_count;
        private String category_url;
        private String snip_time;
        private String merchant_id;
        private String ban_mic;
        private String description;
        private String title;
        private String server_type;
        private String avatar;
        private String sq_status;
        private String order_id;
        private String category_name;
        private String is_al;
        private String yq_describe;
        private String id;
        private String qr_code;
        private String is_switch;
        private int kick;
        private int user_id;
        private String yq_cover;
        private String username;
        private String islikes;
        private String lara_notice;
        private List<String> rankDataList;
        private String user_type;
        private InfoActivityBean activityBean;
        private String room_no;
        private String work_status;
        private String order_no;

        public String getYq_name() {
            return yq_name;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getMbid() {
            return mbid;
        }

        public String getYq_uri() {
            return yq_uri;
        }

        public String getYq_type() {
            return yq_type;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCover() {
            return cover;
        }

        public String getPlay_rtmp() {
            return play_rtmp;
        }

        public String getFans_count() {
            return fans_count;
        }

        public String getCategory_url() {
            return category_url;
        }

        public String getSnip_time() {
            return snip_time;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public String getBan_mic() {
            return ban_mic;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getServer_type() {
            return server_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSq_status() {
            return sq_status;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getIs_al() {
            return is_al;
        }

        public String getYq_describe() {
            return yq_describe;
        }

        public String getId() {
            return id;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getIs_switch() {
            return is_switch;
        }

        public int getKick() {
            return kick;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getYq_cover() {
            return yq_cover;
        }

        public String getUsername() {
            return username;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getLara_notice() {
            return lara_notice;
        }

        public List<String> getRankDataList() {
            return rankDataList;
        }

        public String getUser_type() {
            return user_type;
        }

        public InfoActivityBean getActivityBean() {
            return activityBean;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getWork_status() {
            return work_status;
        }

        public String getOrder_no() {
            return order_no;
        }
    }
}
