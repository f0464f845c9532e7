package com.cydanor.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.security.SecureRandom;

/**
 * Resource colours and strings, exact money arithmetic and random strings.
 */
public class ColorUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static int getColor(int colorRes) {
        return ResUtils.getColor(colorRes);
    }

    public static String getString(Context context, int stringRes) {
        return ResUtils.getString(context, stringRes);
    }

    /** a - b without binary rounding errors. */
    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /** a - b: below 0 when a is less than b. */
    public static double compare(double a, double b) {
        return subtract(a, b);
    }

    public static double compareAmount(double a, double b) {
        return subtract(a, b);
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
