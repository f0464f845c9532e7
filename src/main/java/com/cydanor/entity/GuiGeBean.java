/*
 * Read-only holder for goods spec data: a total, a list of type groups and a list of entries. Each
 * type group has a title and a list of attribute titles. Each entry carries text, a count, an
 * amount, a goods id and an id.
 */
package com.cydanor.entity;

import java.util.List;

public class GuiGeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        private List<DataBean.TypeBean> type;
        private List<DataBean.ListBean> list;

        public String getTotal() {
            return total;
        }

        public List<DataBean.TypeBean> getType() {
            return type;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String datatext;
            private String num;
            /**
             * Amount and num are strings, so a caller multiplying them must parse both; for
             * example, "3" and "2.50" give 7.50.
             */
            private String amount;
            private String goodsId;
            private String id;

            public String getDatatext() {
                return datatext;
            }

            public String getNum() {
                return num;
            }

            public String getAmount() {
                return amount;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getId() {
                return id;
            }
        }

        public static class TypeBean {
            private String title;
            /**
             * Null until set, and each attribute holds only a title.
             */
            private List<DataBean.TypeBean.AttrBean> attr;
            /**
             * The only writable state in this file. It is false until set, either through
             * setSelect or directly, since the field is public, and it is not tied to any other
             * field.
             */
            public boolean select;

            public String getTitle() {
                return title;
            }

            public List<DataBean.TypeBean.AttrBean> getAttr() {
                return attr;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class AttrBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
