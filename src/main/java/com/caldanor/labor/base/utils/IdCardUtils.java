/*
 * Checks Chinese resident ID numbers. 18-digit numbers are checked for format, birth date and
 * weighted check digit; 15-digit numbers for format and a birth date read with a 19xx year. Input
 * is trimmed and upper-cased first, so a trailing lowercase x is accepted.
 */
package com.caldanor.labor.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 居民身份证号校验
 */
public class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 18 位：前 17 位数字、出生日期有效、末位校验码正确（x 不分大小写）；15 位：全数字且出生日期有效
     */
    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String card = idCard.trim().toUpperCase();
        if (card.matches("\\d{15}")) {
            // In a 15-digit number, positions 6–11 hold yyMMdd, and the year is given the prefix
            // 19.
            return isDate("19" + card.substring(6, 12));
        }
        if (!card.matches("\\d{17}[\\dX]") || !isDate(card.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by its weight. A sum of 123 gives 123 % 11
            // = 2, and index 2 of CHECK_CODES is 'X', so the last character must be 'X'.
            sum += (card.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == card.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects dates such as 20230230 instead of rolling them over, and a date
        // later than now also fails.
        format.setLenient(false);
        try {
            return format.parse(yyyyMMdd).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
