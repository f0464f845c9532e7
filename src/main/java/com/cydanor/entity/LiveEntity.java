/*
 * Reply that holds a msg string, a list of DataBean entries (main_rtmp, user_id, lara) and one
 * ExtrasBean. The ExtrasBean covers room number, title, cover, status, category, owner name and
 * avatar, yq_ fields, order, merchant and fans values, text flags such as is_al, is_switch and
 * ban_mic, an InfoActivityBean and a RankData list. Every field is private with a getter only, so
 * nothing here sets them; they keep null, or 0 for the ints, unless filled reflectively. Both
 * nested classes are Serializable, so the whole reply can pass as one extra.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

public class LiveEntity implements Serializable {
    private ExtrasBean extras;
    private String msg;
    /**
     * Null when absent, so check getData before indexing into it.
     */
    private List<DataBean> data;

    public ExtrasBean getExtras() {
        return extras;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String main_rtmp;
        private String user_id;
        private String lara;

        public String getMain_rtmp() {
            return main_rtmp;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getLara() {
            return lara;
        }
    }

    public static class ExtrasBean implements Serializable {
        private String type;
        /**
         * kick, user_id and category_id are ints, unlike the String ids elsewhere, so a missing
         * value reads as 0 and cannot be told apart from a real 0.
         */
        private int kick;
        private int user_id;
        /**
         * room_no is a String while user_id is an int; to compare user_id with a String id, use
         * String.valueOf(getUser_id()), for example String.valueOf(7) equals "7".
         */
        private String room_no;
        private String title;
        private int category_id;
        private String cover;
        /**
         * status, sq_status and work_status are separate strings; none is derived from another
         * here.
         */
        private String status;
        private String play_rtmp;
        private String user_type;
        private String id;
        private String username;
        private String order_no;
        private String mbid;
        private String islikes;
        private String avatar;
        private String category_name;
        private String yq_name;
        /**
         * The five yq_ fields are plain strings grouped only by their prefix; nothing checks that
         * they are filled together.
         */
        private String yq_type;
        private String yq_uri;
        private String yq_cover;
        private String yq_describe;
        private String qr_code;
        private String server_type;
        private String snip_time;
        private String sq_status;
        private String merchant_id;
        private String is_al;
        private String is_switch;
        private String order_id;
        private String fans_count;
        private String category_url;
        /**
         * ban_mic, is_al and is_switch are held as text, so compare them with equals rather than
         * ==.
         */
        private String ban_mic;
        /**
         * InfoActivityBean and RankData are resolved from this package; when these fields are
         * non-null, those types must be Serializable too, or serializing the reply fails with
         * NotSerializableException.
         */
        private InfoActivityBean activityBean;
        /**
         * null means absent and an empty list means no entries, so callers must handle both.
         */
        private List<RankData> rankDataList;
        private String description;
        private String lara_notice;
        private String work_status;

        public String getType() {
            return type;
        }

        public int getKick() {
            return kick;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getTitle() {
            return title;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCover() {
            return cover;
        }

        public String getStatus() {
            return status;
        }

        public String getPlay_rtmp() {
            return play_rtmp;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getMbid() {
            return mbid;
        }

        public String getIslikes() {
            return islikes;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getYq_name() {
            return yq_name;
        }

        public String getYq_type() {
            return yq_type;
        }

        public String getYq_uri() {
            return yq_uri;
        }

        public String getYq_cover() {
            return yq_cover;
        }

        public String getYq_describe() {
            return yq_describe;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getServer_type() {
            return server_type;
        }

        public String getSnip_time() {
            return snip_time;
        }

        public String getSq_status() {
            return sq_status;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public String getIs_al() {
            return is_al;
        }

        public String getIs_switch() {
            return is_switch;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getFans_count() {
            return fans_count;
        }

        public String getCategory_url() {
            return category_url;
        }

        public String getBan_mic() {
            return ban_mic;
        }

        public InfoActivityBean getActivityBean() {
            return activityBean;
        }

        public List<RankData> getRankDataList() {
            return rankDataList;
        }

        public String getDescription() {
            return description;
        }

        public String getLara_notice() {
            return lara_notice;
        }

        public String getWork_status() {
            return work_status;
        }
    }
}
