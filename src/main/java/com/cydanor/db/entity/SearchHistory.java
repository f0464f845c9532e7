/*
 * Holds one search keyword and its boxed id as public fields with getters and setters.
 */
package com.cydanor.db.entity;

/**
 * One search keyword (table SEARCH_HISTORY); id is null until stored.
 */
public class SearchHistory {
    public Long id;
    public String keyword;

    public SearchHistory() {
    }

    /**
     * A null id is accepted here, since the field is boxed.
     */
    public SearchHistory(Long id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
