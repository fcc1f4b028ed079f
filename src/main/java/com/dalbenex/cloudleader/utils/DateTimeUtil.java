/*
 * Converts between Date and text in a few fixed patterns, all through the two private helpers. The
 * month helpers chain them: a "yyyy-MM" string is parsed to the first day of that month, then
 * either printed directly or moved to the month's last day with a Calendar.
 */
package com.dalbenex.cloudleader.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析。每对 format/parse 用同一格式，屏幕写出的日期可以原样读回：
 * format/parse "yyyy-MM-dd"，format13/parse22 "yyyy.MM.dd"（按日的 param），
 * format22/parse23 "yyyy.MM"（按月的 param，接收方把 "." 换成 "-"）。
 * 解析失败返回 null，不抛受检异常。
 */
public class DateTimeUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_DOT = "yyyy.MM.dd";
    private static final String MONTH_DOT = "yyyy.MM";
    private static final String MONTH = "yyyy-MM";

    /**
     * A new formatter on each call means no SimpleDateFormat instance is shared between threads;
     * Locale.CHINA fixes the output whatever the device locale.
     */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The formatter is lenient by default and reads only a leading match, so "2020-13-01" becomes
     * 2021-01-01 and trailing text is ignored; null comes back only when no match can start.
     */
    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    //yyyy-MM-dd
    public static String format(Date date) {
        return format(date, DATE);
    }

    public static Date parse(String text) {
        return parse(text, DATE);
    }

    //营业执照识别出的日期，如 20200101
    public static Date parse1(String text) {
        return parse(text, "yyyyMMdd");
    }

    //yyyy-MM-dd HH:mm:ss
    public static String format7(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    //MM-dd HH:mm
    public static String format8_brief(Date date) {
        return format(date, "MM-dd HH:mm");
    }

    //yyyy.MM.dd
    public static String format13(Date date) {
        return format(date, DATE_DOT);
    }

    public static Date parse22(String text) {
        return parse(text, DATE_DOT);
    }

    //yyyy.MM
    public static String format22(Date date) {
        return format(date, MONTH_DOT);
    }

    public static Date parse23(String text) {
        return parse(text, MONTH_DOT);
    }

    //yyyy-MM
    public static String format23(Date date) {
        return format(date, MONTH);
    }

    //今天 yyyy-MM-dd
    public static String getToDayDate() {
        return format(new Date());
    }

    //今天 yyyy.MM.dd
    public static String getToDayDate2() {
        return format13(new Date());
    }

    //本月 yyyy.MM
    public static String getMonthDate2() {
        return format22(new Date());
    }

    //"yyyy-MM" 月的第一天 yyyy-MM-dd
    public static String getFirstDayOfMonth(String month) {
        // month must parse as yyyy-MM; e.g. "2020-02" parses to midnight of 2020-02-01 and prints
        // "2020-02-01".
        return format(parse(month, MONTH));
    }

    //"yyyy-MM" 月的最后一天 yyyy-MM-dd
    public static String getLastDayOfMonth(String month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(month, MONTH));
        // getActualMaximum uses the real length of that month: "2020-02" gives 29 and
        // "2020-02-29", while "2021-02" gives 28.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime());
    }
}
