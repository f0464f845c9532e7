/*
 * Holds one gift's display data as plain fields with getters and setters; most setters return the
 * same instance so calls can be chained.
 */
package org.lanbenex.giftlibrary.widget;

public class GiftInfo {
    private String badge;
    private String banner;
    private int count;
    private int duration;
    /**
     * Defaults to false, as count, duration and priority default to 0, until their setters run.
     */
    private boolean enabled;
    private String label;
    private String name;
    private String path;
    private int priority;
    private String summary;
    /**
     * Boxed, so the timestamp stays null until set, and unboxing a null result from getTimestamp
     * into a long throws.
     */
    private Long timestamp;
    private String thumbnail;

    /**
     * Returns this object so a new instance can be filled in one expression, for example new
     * GiftInfo().setName(n).setCount(3).
     */
    public GiftInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Unlike the other setters this returns nothing, so it ends a chain rather than continuing
     * one.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public GiftInfo setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public GiftInfo setBadge(String badge) {
        this.badge = badge;
        return this;
    }

    public GiftInfo setBanner(String banner) {
        this.banner = banner;
        return this;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getBadge() {
        return this.badge;
    }

    public String getBanner() {
        return this.banner;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getCount() {
        return this.count;
    }

    public GiftInfo setPath(String path) {
        this.path = path;
        return this;
    }

    public String getPath() {
        return this.path;
    }

    public String getLabel() {
        return this.label;
    }

    public String getSummary() {
        return this.summary;
    }

    public int getDuration() {
        return this.duration;
    }

    /**
     * No range check: zero or negative counts are stored as given.
     */
    public GiftInfo setCount(int count) {
        this.count = count;
        return this;
    }

    public GiftInfo setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public GiftInfo setLabel(String label) {
        this.label = label;
        return this;
    }

    public GiftInfo setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public GiftInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
