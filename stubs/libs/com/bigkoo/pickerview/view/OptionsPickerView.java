package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView, written from this app's calls: one to
 * three linked wheels (the second shows the list that belongs to the first's choice, the third
 * the list that belongs to the first two); submit or returnData() hands the chosen indexes to
 * the select listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        addTitleBar();
        addWheelRow(wheels);
        for (WheelView wheel : wheels) {
            style(wheel);
        }
        wheels[0].setOnItemSelectedListener(index -> select(index, 0, 0));
        wheels[1].setOnItemSelectedListener(index -> select(wheels[0].getCurrentItem(), index, 0));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        select(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        select(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select(option1, option2, option3);
    }

    private void select(int option1, int option2, int option3) {
        fill(0, items1, option1);
        int first = wheels[0].getCurrentItem();
        fill(1, items2 == null ? null : itemAt(items2, first), option2);
        fill(2, items3 == null ? null : itemAt(itemAt(items3, first), wheels[1].getCurrentItem()), option3);
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        return index < lists.size() ? lists.get(index) : Collections.emptyList();
    }

    private void fill(int wheel, List<?> items, int index) {
        wheels[wheel].setVisibility(items == null ? View.GONE : View.VISIBLE);
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
                texts.add(text + options.labels[wheel]);
            }
        }
        wheels[wheel].setItems(texts);
        wheels[wheel].setCurrentItem(index);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                    wheels[2].getCurrentItem(), submitView);
        }
    }
}
