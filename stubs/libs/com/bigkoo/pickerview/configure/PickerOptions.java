package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Part of the stand-in for Android-PickerView, written from this app's calls: what a builder
 * collects for the picker it builds.
 */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** Which of year, month, day, hour, minute and second have a wheel. */
    public boolean[] type = {true, true, true, true, true, true};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public CustomListener customListener;
    public String titleText = "";
    public String[] labels = {"", "", ""};
    public int titleSize = 18;
    public int subCalSize = 16;
    public int submitColor = 0xFF1E88E5;
    public int cancelColor = 0xFF1E88E5;
    public int titleBgColor = 0xFFF5F5F5;
    public int dividerColor = 0xFFDDDDDD;
    public int textColorCenter = 0xFF333333;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 2f;
    public boolean isDialog;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
