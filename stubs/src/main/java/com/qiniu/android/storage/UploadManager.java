// Stand-in for the Qiniu storage SDK: UploadManager, a small working file store in memory (the storage service can't
// be reached). put keeps the file's bytes under the key and answers the completion handler at once, on the caller's
// thread, with an OK ResponseInfo and the JSON {"key": key}; a missing or unreadable file answers a failed
// ResponseInfo with the read error. The kept files are not served.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadManager {

    /** key -> the uploaded file's bytes */
    private static final Map<String, byte[]> STORED = new ConcurrentHashMap<>();

    public void put(File file, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        JSONObject response = new JSONObject();
        try {
            STORED.put(key, Files.readAllBytes(file.toPath()));
            response.put("key", key);
        } catch (IOException | JSONException e) {
            complete.complete(key, new ResponseInfo(-1, e.toString()), null);
            return;
        }
        complete.complete(key, new ResponseInfo(200, null), response);
    }
}
