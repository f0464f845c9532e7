/*
 * Request body built from a token, a page and a date, all passed as strings to the single
 * constructor. Unlike BlockListBody's int page, page here is text, so callers must convert numbers
 * before passing them, and the date format is not checked.
 */
package com.cydanor.entity;

public class BoxPrizeRecordRequestBody {

    private String token;
    private String page;
    private String date;

    public BoxPrizeRecordRequestBody(String token, String page, String date) {
        this.token = token;
        this.page = page;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getPage() {
        return page;
    }

    public String getToken() {
        return token;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "BoxPrizeRecordRequestBody{" +
                "token='" + token + '\'' +
                ", page='" + page + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
