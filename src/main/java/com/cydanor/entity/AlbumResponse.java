/*
 * Wraps a response made of a status code, a message, an extras string and a list of album entries,
 * each entry a DataBean. All values pass through plain setters and getters. getData returns the
 * same list object that was set, so changes made through it are seen by every holder of this
 * response.
 */
package com.cydanor.entity;

import java.util.List;

public class AlbumResponse {

    /**
     * code is a primitive int, so it reads 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    private String msg;
    private String extras;
    /**
     * data stays null until setData runs; callers iterating it must handle null as well as an
     * empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtras() {
        return extras;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is printed through the list's own toString, which in turn prints each DataBean with
        // its toString.
        return "AlbumResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", extras='" + extras + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One album entry; besides its four string fields it carries a flag that has no link to the
     * other fields.
     */
    public static class DataBean {

        private String id;
        private String user_id;
        private String img;
        private String create_time;
        /**
         * isLastOne starts false, is read through isLastOne() and written through setLastOne, and
         * nothing in this class sets it to true, so callers must mark the final entry themselves.
         */
        private boolean isLastOne;

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getUser_id() {
            return user_id;
        }

        public boolean isLastOne() {
            return isLastOne;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLastOne(boolean lastOne) {
            isLastOne = lastOne;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", img='" + img + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", isLastOne=" + isLastOne +
                    '}';
        }
    }
}
