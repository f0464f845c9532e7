/*
 * Holds type, uri, cover and music strings; only uri and cover have setters, so only those two can
 * be replaced after parsing.
 */
package com.cydanor.tcp.receivecmd;

public class SeeTemplateEntity {
    private String type;
    private String uri;
    private String cover;
    private String music;

    public String getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMusic() {
        return music;
    }
}
