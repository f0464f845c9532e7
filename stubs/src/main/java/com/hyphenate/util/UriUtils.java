// Stand-in for the Hyphenate (Easemob) chat SDK: turns a local path or uri text into a Uri.
package com.hyphenate.util;

import android.net.Uri;

import java.io.File;

public class UriUtils {
    public static Uri getLocalUriFromString(String url) {
        if (url == null) {
            return null;
        }
        if (url.startsWith("content:") || url.startsWith("file:")) {
            return Uri.parse(url);
        }
        return Uri.fromFile(new File(url));
    }
}
