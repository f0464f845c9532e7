/*
 * Serializable response holder for a goods category's children. Its data carries a list of
 * attribute groups, a list of categories and a parent category string. Each attribute group
 * (AttrBean) holds an int category id, an id, a title and a list of child options. AttrBean is
 * both Parcelable and Serializable, so it can go into a Bundle either way. Its Parcel path writes
 * the four fields in a fixed order, and the Parcel constructor reads them back in that order.
 */
package com.cydanor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Bean of the merchant/agent screens' responses: the fields that the callers read, named as the JSON names them.
 */
public class GoodsChildCateBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<AttrBean> attr;
        private List<GoodsCategoryBean> category;
        /**
         * Unlike the two list fields, the parent category arrives as a single string.
         */
        private String pcategory;

        public List<AttrBean> getAttr() {
            return attr;
        }

        public void setAttr(List<AttrBean> attr) {
            this.attr = attr;
        }

        public List<GoodsCategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<GoodsCategoryBean> category) {
            this.category = category;
        }

        public String getPcategory() {
            return pcategory;
        }

        public void setPcategory(String pcategory) {
            this.pcategory = pcategory;
        }

        public static class AttrBean implements Parcelable, Serializable {
            /**
             * An int, so it reads as 0 when it is never set, where the string fields stay null.
             */
            private int category_id;
            private List<ChildBean> child;
            private String id;
            private String title;

            public AttrBean() {
            }

            /**
             * Must read category_id, id, title and then the child list, the same order that
             * writeToParcel uses. Any mismatch misreads every later value.
             */
            protected AttrBean(Parcel in) {
                category_id = in.readInt();
                id = in.readString();
                title = in.readString();
                // readList appends into an existing list rather than creating one, so the list is
                // allocated first. After this constructor completes, child is therefore non-null.
                child = new java.util.ArrayList<>();
                // The ChildBean class loader lets the Parcel resolve the element class when it
                // reads the values back.
                in.readList(child, ChildBean.class.getClassLoader());
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(category_id);
                dest.writeString(id);
                dest.writeString(title);
                // ChildBean is not Parcelable, so writeList stores each element in its
                // Serializable form, and ChildBean needs no Parcel code of its own.
                dest.writeList(child);
            }

            /**
             * Android finds this field by name when it rebuilds an AttrBean from a Parcel, so its
             * name and its static modifier must stay.
             */
            public static final Creator<AttrBean> CREATOR = new Creator<AttrBean>() {
                @Override
                public AttrBean createFromParcel(Parcel in) {
                    return new AttrBean(in);
                }

                @Override
                public AttrBean[] newArray(int size) {
                    return new AttrBean[size];
                }
            };

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class ChildBean implements Serializable {
                private String id;
                private String title;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        public static class CategoryBean implements Serializable {
        }
    }
}
