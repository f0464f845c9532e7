/*
 * Request body with a token and a url, written through setters and read as public fields.
 */
package com.cydanor.entity;

public class UploadPictureParam {
    public String token;
    public String url;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
