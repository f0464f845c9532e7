package com.cydanor.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id sent with sign-in (the Android id; the same value under every name).
 */
public class DeviceUtils {
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getEquipmentNumber(Context context) {
        return getDeviceId(context);
    }

    public static String getImei(Context context) {
        return getDeviceId(context);
    }
}
