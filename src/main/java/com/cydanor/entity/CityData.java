/*
 * Models a region tree four levels deep: the top list holds DataBean entries, each DataBean's
 * child list holds ChildBeanXX, those hold ChildBeanX, and those hold ChildBean leaves. Every
 * level has a string id and name, and every level above the leaf adds a child list. A caller walks
 * down by calling getChild at each step until it reaches ChildBean.
 */
package com.cydanor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Bean read from the server reply / passed on the EventBus: the fields the callers use, named as the JSON names them.
 */
public class CityData implements Serializable {
    /**
     * Top of the tree; null unless set, and nothing here replaces null with an empty list, so
     * callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every nested class also implements Serializable, because serializing the outer object writes
     * each reachable node and would throw NotSerializableException at the first level that did
     * not.
     */
    public static class DataBean implements Serializable {
        private List<ChildBeanXX> child;
        private String id;
        private String name;

        public List<ChildBeanXX> getChild() {
            return child;
        }

        public void setChild(List<ChildBeanXX> child) {
            this.child = child;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Second level; its child list may be null just like the others, since neither the getter
         * nor the setter substitutes a default.
         */
        public static class ChildBeanXX implements Serializable {
            private String id;
            private List<ChildBeanX> child;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<ChildBeanX> getChild() {
                return child;
            }

            public void setChild(List<ChildBeanX> child) {
                this.child = child;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /** The picker shows the province by its name. */
            public String getPickerViewText() {
                // Gives back the same name field as getName, so there is no separate label to keep
                // in step.
                return name;
            }
            
            /**
             * Third level; its child list holds ChildBean, the only level with no list of its own,
             * where any walk down the tree ends.
             */
            public static class ChildBeanX implements Serializable {
                private String id;
                private String name;
                private List<ChildBean> child;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ChildBean> getChild() {
                    return child;
                }

                public void setChild(List<ChildBean> child) {
                    this.child = child;
                }

                public static class ChildBean implements Serializable {
                    private String id;
                    private String name;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                }

            }

        }

    }

}
