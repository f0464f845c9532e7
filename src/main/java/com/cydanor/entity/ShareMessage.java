/*
 * Holds an int code and a list of listBean entries, each an id, aName and aAvater String, with
 * getters and setters on both levels.
 */
package com.cydanor.entity;

import java.util.ArrayList;

public class ShareMessage {
    private int code;
    /**
     * Stays null until setList runs; getList returns this same list, not a copy.
     */
    private ArrayList<listBean> list;
    /**
     * A static nested class, so entries can be created without an outer ShareMessage, either empty
     * through the no-argument constructor or filled through the three-argument one.
     */
    public static class listBean {
        private String id;
        private String aName;
        private String aAvater;

        public String getId() {
            return id;
        }

        public String getaAvater() {
            return aAvater;
        }

        public String getaName() {
            return aName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setaAvater(String aAvater) {
            this.aAvater = aAvater;
        }

        public void setaName(String aName) {
            this.aName = aName;
        }

        public listBean(String id, String aName, String aAvater) {
            this.id = id;
            this.aName = aName;
            this.aAvater = aAvater;
        }

        public listBean() {
        }
    }

    public int getCode() {
        return code;
    }

    public ArrayList<listBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(ArrayList<listBean> list) {
        this.list = list;
    }
}
