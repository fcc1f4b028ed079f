package com.dalbenex.cloudleader.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The money-input rules of CashierInputFilter, typed key by key into an EditText. */
@RunWith(RobolectricTestRunner.class)
public class MoneyInputFilterTest {

    private static String type(InputFilter filter, String keys) {
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        et.setFilters(new InputFilter[]{filter});
        for (char c : keys.toCharArray()) {
            et.getText().insert(et.getSelectionEnd(), String.valueOf(c));
        }
        return et.getText().toString();
    }

    @Test
    public void cashierFilterKeepsTwoDecimalsOnePointAndNoLeadingZero() {
        InputFilter f = new CashierInputFilter();
        assertEquals("12.34", type(f, "12.345"));   // two places after the point
        assertEquals("1.5", type(f, "1..5"));       // a second point is refused
        assertEquals("5", type(f, ".5"));           // no point first
        assertEquals("0.5", type(f, "05.5"));       // after a leading 0 only the point
        assertEquals("12", type(f, "1a2"));         // digits and the point only
        assertEquals("2147483647", type(f, "21474836479")); // up to the largest value
    }

    @Test
    public void aPasteWithTwoPointsIsRefusedAndADigitReplacesTheSelection() {
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        et.setFilters(new InputFilter[]{new CashierInputFilter()});
        et.setText("12");
        et.getText().insert(2, "3.4.5");
        assertEquals("12", et.getText().toString());
        et.getText().replace(0, 2, "7");
        assertEquals("7", et.getText().toString());
    }
}
