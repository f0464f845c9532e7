/*
 * Carries a token and a page value as request fields. The constructor sets both, and the setters
 * can replace them later.
 */
package com.cydanor.entity;

public class LaraBusinessRequestBody {
    public LaraBusinessRequestBody(String token, String page) {
        this.token = token;
        this.page = page;
    }

    private String token;
    /**
     * The page is held as a String, so the caller passes it as text, for example "2".
     */
    private String page;

    public String getPage() {
        return page;
    }

    public String getToken() {
        return token;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "LaraBusinessRequestBody{" +
                "token='" + token + '\'' +
                ", page='" + page + '\'' +
                '}';
    }
}
