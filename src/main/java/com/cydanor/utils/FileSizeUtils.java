/*
 * Measures a file, or the sum of a directory tree walked recursively, and returns the byte count
 * converted to the unit given by sizeType and rounded to two decimals. getFileSize picks the
 * directory or file path, and formatSize does the unit conversion and rounding. getFileLength
 * creates an empty file when the path does not exist, so a query can leave a new file behind.
 */
package com.cydanor.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 说明：
 * <p>
 * 注意  size=getFileSize(path,1);
 * 参数解析              (String f, int sizeType)
 * 说明            传入文件或文件夹路径和单位类型
 * 返回      返回値为double类型的文件大小
 * <p>
 * 单位：
 * <p>
 * 1      Byte
 * 2      KB
 * 3      MB
 * 4      GB
 **/

public class FileSizeUtils {
    public static double getFileSize(String f, int sizeType) {
        File file=new File(f);
        long size=0;
        try {
            if (file.isDirectory()){
                size = getDirectorySize(file);
            } else{
                size = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小","获取失败!");
        }

        return formatSize(size, sizeType);
    }

    /**
     * @param file 文件
     * @return 返回文件夹的长度
     */
    private static long getDirectorySize(File file) throws Exception{

        long size = 0;
        // If listFiles returns null, the loop throws and getFileSize reports 0.
        File flist[] = file.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            } else {
                size = size + getFileLength(flist[i]);
            }
        }
        return size;
    }

    /**
     * 文件不存在时会创建空文件
     *
     * @param file   文件
     * @return 返回文件长度
     */
    private static long getFileLength(File file)throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream file2=new FileInputStream(file);
            size = file.length();
            file2.close();
        } else {
            file.createNewFile();
            Log.e("获取文件大小","文件不存在!");
        }
        return size;
    }


    /**
     * 转换文件大小
     */
    private static double formatSize(long size, int sizeType) {
        double dFileSize = (double) size;
        String strFileSize = "0.0";
        // US symbols keep the decimal separator a dot whatever the device locale, so
        // Double.valueOf can parse the formatted text back.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Example: 1536 bytes with sizeType 2 gives 1536 / 1024 = 1.5, formatted as "1.50" and
        // returned as 1.5. A sizeType outside 1 to 4 keeps "0.0" and returns 0.
        switch (sizeType) {
            case 1:
                strFileSize = String.valueOf(df.format((double) dFileSize));
                break;
            case 2:
                strFileSize = String.valueOf(df.format((double) dFileSize / 1024));
                break;
            case 3:
                strFileSize = String.valueOf(df.format((double) dFileSize / 1048576));
                break;
            case 4:
                strFileSize = String.valueOf(df
                        .format((double) dFileSize / 1073741824));
                break;
            default:
                break;
        }
        return Double.valueOf(strFileSize);
    }
}
