/*
 * Represents one timed lyric line and turns LRC text into such lines. createRows splits one line
 * with leading time tags into one row per tag, all sharing the text after the last ']'.
 * parserLineInfos reads one line with a regex and returns a single row, or null for header tags.
 * Both convert a "mm:ss.xx" tag to milliseconds through formatTime, and compareTo orders rows by
 * that value, so a list can be sorted by play time.
 */
package com.cydanor.entity;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * lrc歌词对象
 */
public class LrcRow implements Comparable<LrcRow> {

    private String timeStr;// 时间字符串
    private int time;
    private String content;// 歌词内容
    private boolean choose;
    /**
     * Only set through setTotalTime. Nothing in this class computes it.
     */
    private int totalTime;

    public LrcRow() {
        super();
    }

    public LrcRow(String timeStr, int time, String content) {
        super();
        this.timeStr = timeStr;
        this.time = time;
        this.content = content;
    }

    // 找出指定字符用于分割，初始前缀
    private static final String LEGAL_BY_PREFIX = "[by:";
    private static final String LEGAL_SONGNAME_PREFIX = "[ti:";
    private static final String LEGAL_SINGERNAME_PREFIX = "[ar:";
    private static final String LEGAL_TOTAL_PREFIX = "[total:";
    private static final String LEGAL_OFFSET_PREFIX = "[offset:";
    private static final String LEGAL_AL_PREFIX = "[al:";

    /**
     * 创建歌词List<LrcRow> 返回的List里面是多条歌词相同的歌词。
     */
    public static final List<LrcRow> createRows(String lrcLine) {
        // 如果一行歌词开头不是[开始的 或者第一个]不在第9位的就不要
        if (!lrcLine.startsWith("[") || lrcLine.indexOf("]") != 9) {
            // A rejected line gives null rather than an empty list, so callers must check for null
            // before iterating.
            return null;
        }
        // 最后一个]的位置
        int last = lrcLine.lastIndexOf("]");
        String content = lrcLine.substring(last + 1);
        // For "[01:08.40][02:10.00]text" this gives "-01:08.40--02:10.00-". The split then yields
        // "", "01:08.40", "" and "02:10.00", and the empty parts are skipped below.
        String times = lrcLine.substring(0, last + 1).replace("[", "-")
                .replace("]", "-");
        // Prints every line that passed the check to standard output.
        System.out.println("lrcLine=" + lrcLine);
        String timeArr[] = times.split("-");
        List<LrcRow> lrcRows = new ArrayList<LrcRow>();
        for (String time : timeArr) {
            if (TextUtils.isEmpty(time.trim())) {
                continue;
            }
            try {
                // A part that formatTime cannot read is logged and dropped. For "[offset:0]", the
                // only part, "offset:0", fails in Integer.parseInt, so the result is an empty
                // list.
                lrcRows.add(new LrcRow(time, formatTime(time), content));
            } catch (Exception e) {
                Log.w("LrcRow", e.getMessage());
            }
        }
        return lrcRows;
    }

    // 正则匹配歌词时间  "\[\d+:\d+.\d+\]"
    private static final String LEGAL_CHAR = "\\[\\d+:\\d+.\\d+\\]";

    /**
     * Lines starting with the title, artist, offset, by, total or album prefixes return null, and
     * the values computed for them are not kept. Other lines are searched for the first run of
     * time tags. The loop builds a row per tag, but each one replaces the previous, so the
     * returned row has the last tag of the run and the text after the whole run. Rows made here
     * carry an empty timeStr. The unescaped '.' in the pattern matches any character, so a tag
     * like "[01:08x40]" passes the regex, and formatTime then throws NumberFormatException to the
     * caller.
     */
    public static LrcRow parserLineInfos(String rowInfo) throws Exception {
        LrcRow row = null;
        if (rowInfo.startsWith(LEGAL_SONGNAME_PREFIX)) {// 歌曲标题
            int t0 = rowInfo.lastIndexOf("]");
        } else if (rowInfo.startsWith(LEGAL_SINGERNAME_PREFIX)) {// 歌手
            int t0 = rowInfo.lastIndexOf("]");
        } else if (rowInfo.startsWith(LEGAL_OFFSET_PREFIX)) {
            int t0 = rowInfo.lastIndexOf("]");
        } else if (rowInfo.startsWith(LEGAL_BY_PREFIX)
                || rowInfo.startsWith(LEGAL_TOTAL_PREFIX)
                || rowInfo.startsWith(LEGAL_AL_PREFIX)) {// 专辑名
            String lyicInfo = rowInfo.substring(rowInfo.indexOf("[") + 1,
                    rowInfo.lastIndexOf("]"));
            String[] sTime = lyicInfo.split(":");
        } else {
            Matcher m = Pattern.compile("(" + LEGAL_CHAR + ")+").matcher(
                    rowInfo);
            if (m.find()) {
                Matcher t = Pattern.compile(LEGAL_CHAR).matcher(m.group());
                while (t.find()) {
                    String telStr = t.group().trim();
                    int index = m.end();
                    String lyirc = rowInfo.substring(index).trim();
                    row = new LrcRow("", formatTime(telStr.substring(1,
                            telStr.length() - 1)), lyirc);
                }
            }
        }

        return row;
    }

    public String getContent() {
        return content;
    }

    public int getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    /**
     * Widens the int field to long on return.
     */
    public long getTotalTime() {
        return totalTime;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public int compareTo(LrcRow another) {
        // Ascending by time in milliseconds, so sorting puts earlier lines first, and rows with
        // equal times compare as 0.
        return this.time - another.time;
    }

    /**
     * 歌词时间
     */
    private static int formatTime(String timeStr) {
        // Turning '.' into ':' lets one split give minute, second and fraction. For example,
        // 01:08.40 becomes 1*60000 + 8*1000 + 40*10 = 68400. Fewer than three parts throws
        // ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException; createRows
        // catches both.
        timeStr = timeStr.replace('.', ':');
        String times[] = timeStr.split(":");

        int currentTime = 0;
        int minute = Integer.parseInt(times[0]);// 分
        int second = Integer.parseInt(times[1]);// 秒
        // Three fraction digits are used as milliseconds, so ".405" gives 405. One digit is also
        // taken as is, so ".4" gives 4.
        int mm = Integer.parseInt(times[2]) * (times[2].length() == 2 ? 10 : 1);// 毫秒，两位数表示百分之一秒
        currentTime += minute * 60 * 1000;
        currentTime += second * 1000;
        currentTime += mm;
        return currentTime;
    }

    @Override
    public String toString() {
        return "LrcRow [timeStr=" + timeStr + ", time=" + time + ", content="
                + content + "]";
    }

}
