/*
 * Rounds numbers half-up through BigDecimal and prints them without exponent notation.
 */
package com.dalbenex.cloudleader.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化。结果不带千位分隔符，会被 Double.parseDouble 再次解析并发给服务器。
 */
public class NumberFormatUtils {

    //保留两位小数，如 1234.5 -> "1234.50"
    public static String formatTwoDecimal(double value) {
        return scale(value, 2).toPlainString();
    }

    public static String formatTwoDecimal(String value) {
        return formatTwoDecimal(Double.parseDouble(value));
    }

    //最多两位小数，去掉末尾的 0，如 1250.0 -> "1250"，12.5 -> "12.5"
    public static String formatDouble(double value) {
        // Stripping 1250.00 gives 1.25E+3, which toPlainString turns back into "1250".
        return scale(value, 2).stripTrailingZeros().toPlainString();
    }

    //保留六位小数（经纬度）
    public static String formatDecimal6(String value) {
        return new BigDecimal(value).setScale(6, RoundingMode.HALF_UP).toPlainString();
    }

    //是否全为数字
    public static boolean isNumeric(String str) {
        // Empty text, signs and decimal points all give false.
        return str.matches("[0-9]+");
    }

    private static BigDecimal scale(double value, int places) {
        // String.valueOf gives the double's shortest decimal, so 2.675 rounds to 2.68; new
        // BigDecimal(2.675) would hold 2.67499… and round to 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(places, RoundingMode.HALF_UP);
    }
}
