/*
 * Locates the app cache directory, using external storage when it is mounted and internal storage
 * otherwise. It creates a temp subfolder beneath that directory and deletes file trees depth
 * first.
 */
package com.cydanor.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static File getTempDir(Context context) {
        File dir = new File(getCacheDirectory(context), File.separator + "temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getCacheDirectory(Context context) {
        File appCacheDir;
        // Checks only the mounted state; any other state, such as read-only, selects the internal
        // cache.
        if (isExternalStorageMounted()) {
            appCacheDir = context.getExternalCacheDir();
        } else {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    public static boolean deleteRecursively(final File directory) {
        if (directory != null && directory.exists()) {
            // list() returns null for plain files, so check before iterating
            String[] list = directory.list();
            if (list != null) {
                for (String subPath : list) {
                    File entry = new File(directory, subPath);
                    if (entry.isDirectory()) {
                        // For a tree a/b/c.txt, c.txt is deleted, then b, then a; the returned
                        // value is only the result of deleting a.
                        deleteRecursively(entry);
                    } else {
                        entry.delete();
                    }
                }
            }

            return directory.delete();
        }
        return false;
    }
}
