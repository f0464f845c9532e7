package com.cydanor.utils;

import com.cydanor.base.BaseApplication;

import java.io.File;

/**
 * The app's own file folder.
 */
public class FileUtils {
    /** The app's external files folder (internal when there is none), made if missing. */
    public static String getStorageDir() {
        File dir = BaseApplication.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = BaseApplication.getInstance().getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
