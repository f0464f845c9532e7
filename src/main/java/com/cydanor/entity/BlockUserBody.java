/*
 * Request body pairing a token with a target user id, black_uid, both supplied through its only
 * constructor.
 */
package com.cydanor.entity;

public class BlockUserBody {


    private String token;
    private String black_uid;

    public BlockUserBody(String token, String black_uid) {
        this.token = token;
        this.black_uid = black_uid;
    }

    public String getBlack_uid() {
        return black_uid;
    }

    public String getToken() {
        return token;
    }

    public void setBlack_uid(String black_uid) {
        this.black_uid = black_uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // black_uid is printed without quotes even though it is a String, so it reads like a
        // number in logs.
        return "BlockUserBody{" +
                "token='" + token + '\'' +
                ", black_uid=" + black_uid +
                '}';
    }
}
