/*
 * Validates an 18-character id number by its shape and by its check character, which is computed
 * from the first 17 digits.
 */
package com.cydanor.utils;

/**
 * Checks a mainland resident id number (18 characters with the check digit).
 */
public class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValidIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum modulo 11 indexes CHECK; for example, a remainder of 2 requires a last
        // character of X or x.
        return Character.toUpperCase(id.charAt(17)) == CHECK[sum % 11];
    }
}
