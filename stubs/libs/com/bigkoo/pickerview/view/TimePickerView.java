package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for Android-PickerView's TimePickerView, written from this app's calls: wheels for
 * year, month, day, hour, minute and second (those the type asks for are shown) that keep to the
 * range and to the length of each month. Turning a wheel tells the change listener the new date;
 * returnData() (or the submit button of the picker's own layout) hands it to the select listener.
 * With the app's own layout, the wheels are its views with the ids year, month, day, hour, min
 * and second.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels = new WheelView[6];
    /** The value that each wheel's first item stands for. */
    private final int[] first = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        if (options.layoutRes != 0) {
            View layout = LayoutInflater.from(context).inflate(options.layoutRes, container, false);
            for (int i = 0; i < wheels.length; i++) {
                wheels[i] = layout.findViewById(context.getResources().getIdentifier(IDS[i], "id", context.getPackageName()));
            }
            container.addView(layout);
            if (options.customListener != null) {
                options.customListener.customLayout(layout);
            }
        } else {
            addTitleBar();
            addWheelRow(wheels);
        }
        for (int i = 0; i < wheels.length; i++) {
            style(wheels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                fill(values());
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(getDate());
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** Turns the wheels to the date, kept within the range. */
    public void setDate(Calendar date) {
        Calendar c = date.before(start) ? start : date.after(end) ? end : date;
        fill(fields(c));
    }

    private int[] values() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = first[i] + wheels[i].getCurrentItem();
        }
        return values;
    }

    /**
     * Gives each wheel the values allowed after the ones before it (the range bounds a unit only
     * while all larger units sit on the bound) and turns it to the given value, or the nearest
     * allowed one.
     */
    private void fill(int[] values) {
        int[] low = fields(start);
        int[] high = fields(end);
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = atStart ? low[i] : (i == 1 || i == 2 ? 1 : 0);
            int hi = atEnd ? high[i] : largest(i, values);
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            atStart &= values[i] == low[i];
            atEnd &= values[i] == high[i];
            List<String> items = new ArrayList<>();
            for (int n = lo; n <= hi; n++) {
                items.add(n + LABELS[i]);
            }
            first[i] = lo;
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(values[i] - lo);
        }
    }

    private static int largest(int unit, int[] values) {
        switch (unit) {
            case 1:
                return 12;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1] - 1, 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private Date getDate() {
        int[] values = values();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getDate(), submitView);
        }
    }
}
