/*
 * Mutable holder for a title, content, url and two integers, count and status, each read and
 * written through plain getters and setters with no validation.
 */
package com.cydanor.event;

public class InfoEvent {
    private String title;
    private String content;
    /**
     * Count and status start at 0, and title, content and url start at null, until a setter runs.
     */
    private int count;
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
