/*
 * Validates 18-character identity numbers in three stages: the pattern, a real and non-future
 * birth date in characters 7 to 14, and the final check character computed from the first 17
 * digits.
 */
package com.fentavo.commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 18 位身份证号校验：格式、出生日期、校验码
 */
public class IdentityCodeUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean checkIdentityCode(String code) {
        // The pattern allows a lowercase x as the last character; it is upper-cased before the
        // comparison.
        if (code == null || !code.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects dates such as 20230230 instead of rolling them over into March.
        format.setLenient(false);
        try {
            Date birthday = format.parse(code.substring(6, 14));
            if (birthday.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (code.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted digit sum modulo 11 selects the expected character. For example, a
        // remainder of 2 means the last character must be X.
        return Character.toUpperCase(code.charAt(17)) == CHECK_CODES[sum % 11];
    }
}
