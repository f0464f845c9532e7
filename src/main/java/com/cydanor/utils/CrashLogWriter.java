/*
 * Turns a throwable and a tag into a text report and writes it to a new file in a log folder at
 * the root of external storage. writeLog finds the folder, builds the report and file name, and
 * picks a unique path. It returns the report text, or null when nothing was written.
 */
package com.cydanor.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashLogWriter {
    /**
     * Pattern sample: a date with time to the second, then "_", then three millisecond digits.
     */
    private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss_SSS");

    private final Throwable throwable;
    private final String tag;

    public CrashLogWriter(String tag, Throwable ex) {
        this.throwable = ex;
        this.tag = tag;
    }

    /**
     * Returns null unless storage reports mounted. The mkdirs result is not
     * checked.
     */
    protected String getLogDirectory(Context context) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // The folder sits directly under the external storage root and is created on demand.
            File dir = new File(Environment.getExternalStorageDirectory(), "畅聚日志" + File.separator);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir.getAbsolutePath();
        } else {

            return null;
        }
    }

    /**
     * Returns null when storage is not mounted, when the report is empty, or when an IOException
     * is thrown and only printed.
     */
    public String writeLog(Context context) {
        String dir = getLogDirectory(context);

        if (dir != null) {
            try {
                return writeToFile(context, dir);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Info", "No directory to write exception files.");
        }
        return null;
    }

    protected String buildLogFileName(Context context, String dir) {
        // Example: <dir>/<timestamp>_NullPointerException.log, using the throwable's simple class
        // name.
        return dir + File.separator + DATE_FORMAT.format(new Date()) + "_" + throwable.getClass().getSimpleName() + ".log";
    }

    protected String writeToFile(Context context, String dir) throws IOException {
        String report = buildLogContent(context, tag, throwable);

        if (TextUtils.isEmpty(report)) {

            return null;
        }

        String fileName = buildLogFileName(context, dir);

        File file = new File(fileName);
        // When the name is taken, a counter is added after ".log", giving ".log1", then ".log2",
        // and so on. The class lock keeps writers in this process from stepping on each other
        // while they search.
        synchronized (CrashLogWriter.class) {
            int c = 0;
            while (file.exists()) {
                file = new File(fileName + (++c));
            }
        }

        file.createNewFile();


        FileOutputStream fos = null;
        try {
            // false opens the file in overwrite mode. Setting fos to null after close stops the
            // finally block from closing it a second time, so the finally only closes when a write
            // throws.
            fos = new FileOutputStream(file, false);
            // getBytes uses the platform default charset.
            fos.write(report.getBytes());
            fos.flush();
            fos.close();
            fos = null;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }

        return report;
    }

    protected String buildLogContent(Context context, String tag, Throwable ex) {

        StringBuilder logBuffer = new StringBuilder();

        // A null tag adds nothing, not even the newline.
        logBuffer.append(tag == null ? "" : tag + "\n");
        if (ex != null) {
            Writer result = new StringWriter();
            PrintWriter printWriter = new PrintWriter(result);
            // printStackTrace writes the full trace, with any causes, into the in-memory writer.
            ex.printStackTrace(printWriter);
            logBuffer.append(result.toString());
        } else {
            logBuffer.append("Without exception");
        }

        return logBuffer.toString();
    }
}
