// Replacement for the app's backend, for tests: what the main screen is told at start (the newest
// release for the version check, the blind-box switch), set as the operator would.
package com.cydanor.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MainShellBackend {
    private MainShellBackend() {
    }

    /** Puts out a release of the Android app. */
    public static void release(String versionCode, String content, String apkUrl, boolean force) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("version_code", versionCode);
        data.put("update_content", content);
        data.put("apk_url", apkUrl);
        data.put("is_force_update", force ? 1 : 0);
        MainShellHandler.current.release = data;
    }

    /** Opens or closes the blind box for the app. */
    public static void boxOpen(boolean open) {
        MainShellHandler.current.boxOpen = open ? "1" : "0";
    }

    /** Back to the start: no release put out, the blind box closed. */
    public static void reset() {
        MainShellHandler.current.release = null;
        MainShellHandler.current.boxOpen = "0";
    }
}
