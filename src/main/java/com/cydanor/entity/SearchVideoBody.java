/*
 * Pairs a token with a nick_name String, both set through the constructor and replaceable by
 * setters; toString prints both quoted.
 */
package com.cydanor.entity;

public class SearchVideoBody {

    private String token;
    private String nick_name;

    /**
     * Both parameters are Strings, so swapped arguments compile without error; pass token first,
     * then nick_name.
     */
    public SearchVideoBody(String token, String nick_name) {
        this.token = token;
        this.nick_name = nick_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getToken() {
        return token;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "SearchVideoBody{" +
                "token='" + token + '\'' +
                ", nick_name='" + nick_name + '\'' +
                '}';
    }
}
