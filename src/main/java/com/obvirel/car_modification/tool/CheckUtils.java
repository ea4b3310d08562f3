/*
 * Checks mobile numbers: 1, then a digit from 3 to 9, then nine digits; null never matches.
 */
package com.obvirel.car_modification.tool;

import java.util.regex.Pattern;

public class CheckUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** An 11-digit mainland mobile number. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
