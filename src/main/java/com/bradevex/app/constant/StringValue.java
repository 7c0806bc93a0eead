/*
 * Number-to-text helpers that use the English locale, so the decimal separator stays a period
 * whatever the device language.
 */
package com.bradevex.app.constant;

import java.text.DecimalFormat;
import java.util.Locale;

public class StringValue {

    public static String getOneDecimalPoint(double value) {
        return String.format(Locale.ENGLISH, "%.1f", value);
    }

    public static String getZeroDecimalPoint(double value) {
        return String.format(Locale.ENGLISH, "%.0f", value);
    }

    public static String getTwoDecimalPoint(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    /**
     * Same format as getOneDecimalPoint: 12.345 gives "12.3".
     */
    public static String getDiscountPrice(double value) {
        return String.format(Locale.ENGLISH, "%.1f", value);
    }

    /**
     * Groups thousands and drops the fraction: 1234567.6 gives "1,234,568"; the separator symbols
     * come from the default locale.
     */
    public static String bdtFormatWithZeroDecimalPoint(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return decimalFormat.format(value);
    }
}
