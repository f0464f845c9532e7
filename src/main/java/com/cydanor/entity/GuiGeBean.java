package com.cydanor.entity;

import java.util.List;

public class GuiGeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.ListBean> list;
        private List<DataBean.TypeBean> type;
        private String total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public List<DataBean.TypeBean> getType() {
            return type;
        }

        public String getTotal() {
            return total;
        }

        public static class ListBean {
            private String num;
            private String id;
            private String datatext;
            private String goodsId;
            private String amount;

            public String getNum() {
                return num;
            }

            public String getId() {
                return id;
            }

            public String getDatatext() {
                return datatext;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getAmount() {
                return amount;
            }
        }

        public static class TypeBean {
            private List<DataBean.TypeBean.AttrBean> attr;
            private String title;
            private boolean select;

            public List<DataBean.TypeBean.AttrBean> getAttr() {
                return attr;
            }

            public String getTitle() {
                return title;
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
