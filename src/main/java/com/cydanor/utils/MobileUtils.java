package com.cydanor.utils;

/**
 * Checks a mainland mobile number: 11 digits starting with 1 and a network digit 3-9.
 */
public class MobileUtils {
    public static boolean isMobileNumber(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isValidMobile(String mobile) {
        return isMobileNumber(mobile);
    }
}
