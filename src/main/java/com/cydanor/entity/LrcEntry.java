package com.cydanor.entity;

/**
 * One lyric line: its start time in milliseconds, its text and an optional second-language text.
 * Entries sort by time.
 */
public class LrcEntry implements Comparable<LrcEntry> {
    private long time;
    private String text;
    private String secondText;

    public LrcEntry(long time, String text) {
        this.time = time;
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    @Override
    public int compareTo(LrcEntry entry) {
        if (entry == null) {
            return -1;
        }
        return Long.compare(time, entry.getTime());
    }
}
