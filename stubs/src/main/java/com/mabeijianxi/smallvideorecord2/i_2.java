// Stand-in for small-video-record2: its string helper (under the name the callers use); a() tells
// whether a text is null or empty.
package com.mabeijianxi.smallvideorecord2;

public class i_2 {
    public static boolean a(String text) {
        return text == null || text.length() == 0;
    }
}
