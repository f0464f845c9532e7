/*
 * Reply shape for a list of rooms: data wraps a list of entries, each with room number, type,
 * cover, user name, title and watch total as strings.
 */
package com.cydanor.entity;

import java.util.List;

public class LiveRoomListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * No code here assigns this list, so it is null until set from outside, and there is no
         * empty-list default to iterate safely.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String room_no;
            private String type;
            private String cover;
            private String user_name;
            private String title;
            /**
             * Kept as a string, so any counting or sorting needs a parse first.
             */
            private String watch_total;

            public String getRoom_no() {
                return room_no;
            }

            public String getType() {
                return type;
            }

            public String getCover() {
                return cover;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getTitle() {
                return title;
            }

            public String getWatch_total() {
                return watch_total;
            }
        }
    }
}
