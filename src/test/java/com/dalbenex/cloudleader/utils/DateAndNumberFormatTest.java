package com.dalbenex.cloudleader.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

/** The date params that screens write and read back, and money text that is parsed and sent again. */
public class DateAndNumberFormatTest {

    @Test
    public void datesWrittenByOneScreenReadBackByTheOther() {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.FEBRUARY, 9);
        Date date = day.getTime();

        // IncomeStatisticsQueryActivity: the picker writes the param and opens at it again
        assertEquals(date, DateTimeUtil.parse22(DateTimeUtil.format13(date)));
        day.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(day.getTime(), DateTimeUtil.parse23(DateTimeUtil.format22(date)));
        // the date rows written with format are read back with parse
        assertEquals(date, DateTimeUtil.parse(DateTimeUtil.format(date)));
        assertEquals("2024-02-09", DateTimeUtil.format(date));

        // receivers turn the "." of a month param into "-" and take the month's first and last day
        String month = DateTimeUtil.format22(date).replace(".", "-");
        assertEquals("2024-02-01", DateTimeUtil.getFirstDayOfMonth(month));
        assertEquals("2024-02-29", DateTimeUtil.getLastDayOfMonth(month));
        // and a day param becomes the yyyy-MM-dd that the requests send
        assertEquals(DateTimeUtil.getToDayDate(), DateTimeUtil.getToDayDate2().replace(".", "-"));
    }

    @Test
    public void moneyTextHasNoGroupingAndParsesAgain() {
        assertEquals("1234567.50", NumberFormatUtils.formatTwoDecimal(1234567.5));
        assertEquals("1234567.89", NumberFormatUtils.formatDouble(1234567.891));
        // yuan typed by the user become fen for the server (AddCardActivity, AddPlanActivity)
        assertEquals("1999", NumberFormatUtils.formatDouble(19.99 * 100));
        assertEquals(1234567.89, Double.parseDouble(NumberFormatUtils.formatDouble(1234567.891)), 0);
    }
}
