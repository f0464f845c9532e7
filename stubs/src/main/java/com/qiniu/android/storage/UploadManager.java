// Stand-in for the Qiniu storage SDK: UploadManager. Nothing is uploaded here (the storage service can't be reached);
// every put answers the completion handler at once with a failed ResponseInfo that says so.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;

public class UploadManager {

    public static final String NOT_AVAILABLE = "Qiniu upload is not available in this build";

    public void put(File file, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        complete.complete(key, new ResponseInfo(-1, NOT_AVAILABLE), null);
    }
}
