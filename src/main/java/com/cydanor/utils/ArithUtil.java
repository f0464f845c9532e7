package com.cydanor.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for money amounts, so that balances do not pick up binary rounding.
 */
public class ArithUtil {

    private ArithUtil() {
    }

    /** v1 - v2, computed in decimal. */
    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
