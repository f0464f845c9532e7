/*
 * Wraps one DataBean of name, describe, type and file strings. Nothing in the class sets them, so
 * all stay null unless filled reflectively, and getData returns null when absent.
 */
package com.cydanor.entity;

public class LetterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String describe;
        private String type;
        private String file;

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getType() {
            return type;
        }

        public String getFile() {
            return file;
        }
    }
}
