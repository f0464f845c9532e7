// Stand-in for OkGo (com.lzy.okgo): a callback that saves the reply into a file and reports the download
// progress through b(Progress); the body is that file.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File a(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String dir = destFileDir;
        if (TextUtils.isEmpty(dir)) {
            File external = Environment.getExternalStorageDirectory();
            // With no folder given, this stub falls back to the JVM temp folder when there is no
            // external storage; OkGo's own download callback always uses the external storage's
            // download folder, with no such fallback.
            dir = (external != null ? external.getPath() : System.getProperty("java.io.tmpdir")) + File.separator + "download";
        }
        String name = destFileName;
        // The name comes only from the last URL path segment, else "download"; OkGo's callback
        // first looks for a file name in the reply's Content-Disposition header.
        if (TextUtils.isEmpty(name)) {
            List<String> segments = response.request().url().pathSegments();
            name = segments.isEmpty() ? "download" : segments.get(segments.size() - 1);
            if (TextUtils.isEmpty(name)) name = "download";
        }
        File dirFile = new File(dir);
        dirFile.mkdirs();
        File file = new File(dirFile, name);
        if (file.exists()) file.delete();

        ResponseBody body = response.body();
        if (body == null) return null;
        final Progress progress = new Progress();
        progress.url = url;
        progress.filePath = file.getAbsolutePath();
        progress.fileName = name;
        progress.totalSize = body.contentLength();
        long start = SystemClock.elapsedRealtime();
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        try (FileOutputStream out = new FileOutputStream(file)) {
            int len;
            long lastReport = 0;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= 300 || progress.currentSize == progress.totalSize) {
                    lastReport = now;
                    report(progress, start, now);
                }
            }
            out.flush();
        } finally {
            in.close();
            response.close();
        }
        if (progress.totalSize <= 0) {
            progress.totalSize = progress.currentSize;
        }
        report(progress, start, SystemClock.elapsedRealtime());
        return file;
    }

    private void report(Progress progress, long start, long now) {
        final Progress copy = new Progress();
        copy.url = progress.url;
        copy.filePath = progress.filePath;
        copy.fileName = progress.fileName;
        copy.totalSize = progress.totalSize;
        copy.currentSize = progress.currentSize;
        copy.fraction = progress.totalSize > 0 ? progress.currentSize * 1.0f / progress.totalSize : 0f;
        long took = Math.max(now - start, 1);
        copy.speed = progress.currentSize * 1000 / took;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                b(copy);
            }
        });
    }
}
