package com.cydanor.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as text with two decimals.
 */
public class MoneyUtil {
    /** amount × factor, two decimals ("" amount counts as 0). */
    public static String multiply(String amount, double factor) {
        BigDecimal value = amount == null || amount.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(amount.trim());
        return value.multiply(BigDecimal.valueOf(factor)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatMoney(String amount, double rate) {
        return multiply(amount, rate);
    }
}
