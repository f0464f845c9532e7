package com.cydanor.utils.cache;

/**
 * Hides the middle of account and phone numbers.
 */
public class MaskUtils {
    /** Keeps the first 3 and last 4 characters: "13812345678" gives "138****5678". */
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 8) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /** Keeps the last 4 characters. */
    public static String mask(String account) {
        if (account == null || account.length() <= 4) {
            return account == null ? "" : account;
        }
        return "**** " + account.substring(account.length() - 4);
    }
}
