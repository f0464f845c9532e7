/*
 * Reads the first clipboard item as text. Clears the clipboard by putting an empty plain-text clip
 * in place of the current one.
 */
package com.cydanor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads and clears the clipboard text.
 */
public class ClipboardUtil {
    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The text on the clipboard, or "" when there is none. */
    public static String getClipText(Context context) {
        ClipboardManager cm = manager(context);
        // Returns "" when the clipboard service is missing, nothing is on the clipboard, or the
        // clip has no items, so callers never get null.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns items that are not text, such as a URI, into text.
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void clearClip(Context context) {
        ClipboardManager cm = manager(context);
        if (cm != null) {
            // The current clip is overwritten with an empty plain-text one.
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
