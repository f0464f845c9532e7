/*
 * Read-only holder for a response whose data object carries an rid string and a list of start/end
 * time pairs, all kept as strings.
 */
package com.cydanor.ui.lala.entity;

import java.util.List;

public class LalaReverseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String rid;
        /**
         * Each element is a LalaNormalBean, so each entry offers only a start and end time, with
         * no amount or user.
         */
        private List<DataBean.LalaNormalBean> normal;

        public String getRid() {
            return rid;
        }

        public List<DataBean.LalaNormalBean> getNormal() {
            return normal;
        }

        /**
         * A time pair plus an amount and a username, all as text, so callers must parse amount
         * before any arithmetic.
         */
        public static class LalaBidBean {
            private String startTime;
            private String endTime;
            private String amount;
            private String username;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getAmount() {
                return amount;
            }

            public String getUsername() {
                return username;
            }
        }

        public static class LalaNormalBean {
            private String startTime;
            private String endTime;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }
}
