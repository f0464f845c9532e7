/*
 * Carries three String values, token, page and name, set together by the one constructor and
 * changeable later through setters; toString prints them quoted.
 */
package com.cydanor.entity;

public class SearchLaraRequestBody {

    private String token;
    /**
     * Kept as a String, so a page number such as 2 is passed as the text "2"; any value is
     * accepted without parsing.
     */
    private String page;
    private String name;


    public SearchLaraRequestBody(String token, String page, String name) {
        this.token = token;
        this.page = page;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPage() {
        return page;
    }

    public String getToken() {
        return token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "SearchLaraRequestBody{" +
                "token='" + token + '\'' +
                ", page='" + page + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
