/*
 * Request body holding a token and an int page, both required by its only constructor; setters can
 * still change either value later.
 */
package com.cydanor.entity;

public class BlockListBody {
    private String token;
    private int page;

    public BlockListBody(String token, int page) {
        this.token = token;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public String getToken() {
        return token;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "BlockListBody{" +
                "token='" + token + '\'' +
                ", page=" + page +
                '}';
    }
}
