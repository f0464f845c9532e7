/*
 * List of categories, each a DataDTO with id, title and path strings; there are getters only and
 * nothing here sets the fields, so each one stays null unless filled reflectively.
 */
package com.cydanor.entity;

import java.util.List;

public class LalaCategoryBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String path;
        private String title;
        private String id;

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
