package com.cydanor.entity;

import java.util.List;

public class GuiGeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.ListBean> list;
        private String total;
        private List<DataBean.TypeBean> type;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        public List<DataBean.TypeBean> getType() {
            return type;
        }

        public static class ListBean {
            private String num;
            private String goodsId;
            private String id;
            private String amount;
            private String datatext;

            public String getNum() {
                return num;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getId() {
                return id;
            }

            public String getAmount() {
                return amount;
            }

            public String getDatatext() {
                return datatext;
            }
        }

        public static class TypeBean {
            private String title;
            public boolean select;
            private List<DataBean.TypeBean.AttrBean> attr;

            public String getTitle() {
                return title;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<DataBean.TypeBean.AttrBean> getAttr() {
                return attr;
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
