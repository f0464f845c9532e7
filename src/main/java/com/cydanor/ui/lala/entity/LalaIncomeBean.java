/*
 * Holds income entries two levels deep, so callers read getData().getList() and must check both
 * steps for null. Each entry keeps remark, change, creation time and avatar as strings.
 */
package com.cydanor.ui.lala.entity;

import java.util.List;

public class LalaIncomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String remark;
            private String change;
            private String create_time;
            private String avatar;

            public String getRemark() {
                return remark;
            }

            /**
             * change is a String, so it must be parsed before any arithmetic.
             */
            public String getChange() {
                return change;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
