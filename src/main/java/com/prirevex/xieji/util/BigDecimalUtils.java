/*
 * Each method parses or converts its inputs to BigDecimal, computes, and passes the result to
 * scale. scale rounds HALF_UP to the given number of places and prints without exponent notation.
 */
package com.prirevex.xieji.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on decimal text, rounded half up.
 */
public class BigDecimalUtils {
    /**
     * BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 stays 0.1 rather than its
     * long binary expansion.
     */
    public static String two(double v) {
        return scale(BigDecimal.valueOf(v), 2);
    }

    public static String mul(String a, String b, int scale) {
        // For example, mul("2.5", "3.333", 2) computes 8.3325 and returns "8.33". Non-numeric text
        // throws NumberFormatException.
        return scale(new BigDecimal(a).multiply(new BigDecimal(b)), scale);
    }

    public static String add(String a, String b, int scale) {
        return scale(new BigDecimal(a).add(new BigDecimal(b)), scale);
    }

    private static String scale(BigDecimal v, int scale) {
        return v.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
