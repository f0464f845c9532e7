package com.cydanor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 *  @description：  SharedPreferences 工具类
 * */

public class PreferenceUtils {

    /**
     * 取得本地字符数据
     *
     * @param param    参数
     * @param defValue 默认值
     */
    public static String getString2(Context context, String param, String defValue) {
        // Uses the app's default preferences file. Reading a key that was stored under a different
        // type throws ClassCastException.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(param, defValue);
    }

    /**
     * 存储字符数据
     *
     * @param param   参数
     * @param value   对应的值
     */
    public static void putString2(Context context, String param, String value) {
        // Only this setter tolerates a null context. It writes asynchronously with apply().
        if (context != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(param, value).apply();
        }
    }

    /**
     * 获取本地boolean 数值
     *
     * @param param    参数
     * @param defValue 默认值
     */
    public static boolean getBoolean2(Context context, String param, boolean defValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean(param, defValue);
    }

    /**
     * 存储boolean 数值
     *
     * @param param   参数
     * @param value   对应的值
     */
    public static void putBoolean2(Context context, String param, boolean value) {
        // commit() writes synchronously on the calling thread, and its success result is
        // discarded.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(param, value).commit();
    }

    /**
     * 取得本地int 数值
     *
     * @param param    参数
     * @param defValue 默认值
     */
    public static int getInt2(Context context, String param, int defValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt(param, defValue);
    }

    /**
     * 存储整型数值
     *
     * @param param   参数
     * @param value   对应的值
     */
    public static void putInt2(Context context, String param, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(param, value).commit();
    }

    /**
     * 取得本地float 数值
     *
     * @param param    参数
     * @param defValue 默认值
     */
    public static float getFloat2(Context context, String param, float defValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getFloat(param, defValue);
    }

    /**
     * 存储浮点数据
     *
     * @param param   参数
     * @param value   对应的值
     */
    public static void putFloat2(Context context, String param, float value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat(param, value).commit();
    }


    /**
     * 清空SharedPreferences 数据
     */
    public static void clearPreferences(Context ctx, SharedPreferences sp) {
        // Clears only the preferences object passed in, synchronously via commit().
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }


}
