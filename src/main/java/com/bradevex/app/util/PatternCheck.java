/*
 * Checks email addresses against Android's built-in pattern and mobile numbers against a fixed
 * 11-digit format.
 */
package com.bradevex.app.util;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternCheck {
    public static boolean isEmailValid(CharSequence email) {
        boolean isValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();

        return isValid;
    }

    public static boolean isMobileNumberValid(String number) {
        // The number must start with 01, then have a third digit other than 0 or 2, then eight
        // more digits.
        Pattern regex = Pattern.compile("^01[13-9]\\d{8}$");
        Matcher matcher = regex.matcher(number);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }
}
