/*
 * Parses LRC lyric text into LrcEntry lists sorted by time, from a file, from a string, or from a
 * pair of either for bilingual lyrics. Every line goes through parseLrcLine, which turns each time
 * tag into a millisecond entry, so one line with several tags yields several entries. In the
 * bilingual loaders, the second source only fills secondary text into main entries whose time
 * matches exactly. downloadText fetches text over HTTP, and formatTime turns milliseconds back
 * into mm:ss.
 */
package com.cydanor.utils;

import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cydanor.entity.LrcEntry;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcParser {
    /**
     * A match needs one or more time tags followed by at least one character of text, so tag-only
     * lines and metadata tags such as [ar:...] are skipped.
     */
    private static final Pattern lrcLinePattern = Pattern.compile("((\\[\\d\\d:\\d\\d\\.\\d{2,3}\\])+)(.+)");
    /**
     * Minutes and seconds take exactly two digits each; the fraction takes two or three.
     */
    private static final Pattern timeTagPattern = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d{2,3})\\]");


    public static List<LrcEntry> loadBilingualFiles(@Nullable File[] files) {
        // Returns null unless the array holds exactly two files and the first is non-null. A null
        // or missing second file makes its list null, so the main entries come back without second
        // text.
        if (files == null || files.length != 2 || files[0] == null) return null;
        File mainFile = files[0];
        File secondFile = files[1];
        List<LrcEntry> mainList = loadLrcFile(mainFile);
        List<LrcEntry> secondList = loadLrcFile(secondFile);
        if (mainList != null && secondList != null) {
            for (LrcEntry mainLrcEntry : mainList) {
                // Compares every pair of entries; if several second entries share a time, the last
                // one's text wins.
                for (LrcEntry secondLrcEntry : secondList) {
                    if (mainLrcEntry.getTime() == secondLrcEntry.getTime()) {
                        mainLrcEntry.setSecondText(secondLrcEntry.getText());
                    }
                }
            }
        }
        return mainList;
    }
    //加载lrc并转化为List<LrcEntry>
    private static List<LrcEntry> parseLrcText(String lrcText) {
        // Null or empty text returns null rather than an empty list, which the bilingual loaders
        // check for.
        if (TextUtils.isEmpty(lrcText)) {
            return null;
        }
        // Strips a leading byte-order mark; replace removes every occurrence, not just the first.
        if (lrcText.startsWith("\uFEFF")){
            lrcText = lrcText.replace("\uFEFF","");
        }
        List<LrcEntry> entryList = new ArrayList<>();
        // Splits on \n only; a trailing \r is later removed by the trim in parseLrcLine.
        String[] lines = lrcText.split("\\n");
        for (String line : lines) {
            List<LrcEntry> entries = parseLrcLine(line);
            if (entries != null && !entries.isEmpty()) {
                entryList.addAll(entries);
            }
        }

        // Ordered by LrcEntry's own comparison, since several tags on one line can produce times
        // out of order.
        Collections.sort(entryList);
        return entryList;
    }

    private static List<LrcEntry> loadLrcFile(@Nullable File file) {
        // A missing file gives null. A read error partway through keeps the entries read so far,
        // which are still sorted.
        if (file == null || !file.exists()) {
            return null;
        }
        List<LrcEntry> entryList = new ArrayList<>();
        try (final BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) {
                List<LrcEntry> entries = parseLrcLine(line);
                if (entries != null && !entries.isEmpty()) {
                    entryList.addAll(entries);
                }
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(entryList);

        return entryList;
    }

    public static List<LrcEntry> loadBilingualStrings(String[] lrcStringFile) {
        // Same rules as loadBilingualFiles: exactly two strings, and a non-empty first string.
        if (lrcStringFile == null ||  lrcStringFile.length != 2 || TextUtils.isEmpty(lrcStringFile[0])) return null;
        String mainFile = lrcStringFile[0];
        String secondFile = lrcStringFile[1];
        List<LrcEntry> mainList = parseLrcText(mainFile);
        List<LrcEntry> secondList = parseLrcText(secondFile);
        if (mainList != null && secondList != null) {
            for (LrcEntry mainLrcEntry : mainList) {
                for (LrcEntry secondLrcEntry : secondList) {
                    if (mainLrcEntry.getTime() == secondLrcEntry.getTime()) {
                        mainLrcEntry.setSecondText(secondLrcEntry.getText());
                    }
                }
            }
        }
        return mainList;
    }
    //加载lrc,变为String类型加载
    public static String downloadText(String urlStr, String localName) {
        String lrcString = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                try (InputStream is = conn.getInputStream()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                is.close();
                bos.close();
                lrcString = bos.toString(localName);
                } finally {
                    conn.disconnect();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return lrcString;
    }

    // 解析一行Lrc，时间标签(mm:ss.SS)转为毫秒
    private static List<LrcEntry> parseLrcLine(String line) {

        if (TextUtils.isEmpty(line)) {
            return null;
        }

        // The trim removes surrounding whitespace, including a trailing \r, before matching.
        line = line.trim();
        Matcher lineMatcher = lrcLinePattern.matcher(line);
        if (!lineMatcher.matches()) {
            return null;
        }
        String times = lineMatcher.group(1);
        String text = lineMatcher.group(3);

        List<LrcEntry> entryList = new ArrayList<>();

        Matcher timeMatcher = timeTagPattern.matcher(times);
        while (timeMatcher.find()) {
            long min = Long.parseLong(timeMatcher.group(1));
            long sec = Long.parseLong(timeMatcher.group(2));
            String millisecondStr = timeMatcher.group(3);
            long millisecond = Long.parseLong(millisecondStr);
            if (millisecondStr.length() == 2) {
                millisecond = millisecond * 10;
                //两位数表示的是百分之一秒，需乘以10换算成毫秒
            }

            // For example, [01:02.50] gives 60000 + 2000 + 50 * 10 = 62500 ms, and [01:02.500]
            // gives the same value.
            long time = min * 60 * 1000 + sec * 1000 + millisecond;
            entryList.add(new LrcEntry(time, text));
        }

        return entryList;
    }

    public static String formatTime(long originTime) {
        // Minutes are not reduced by hours: 62500 gives "01:02", and 3600000 gives "60:00".
        int minute = (int) (originTime / (60 * 1000));
        int second = (int) ((originTime / 1000) % 60);
        return String.format(Locale.getDefault(), "%02d", minute) +
                ":" +
                String.format(Locale.getDefault(), "%02d", second);
    }

    //通过反射把动画时长缩放设为1，用来启用动画
    public static void enableAnimations(){
        try{
            Field sDurationScale;
            // Reads a private static field of ValueAnimator. If it can't be found or set, the
            // exception is printed and nothing changes.
            sDurationScale=ValueAnimator.class.getDeclaredField("sDurationScale");
            sDurationScale.setAccessible(true);
            sDurationScale.setFloat((Object)null,1.0F);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
