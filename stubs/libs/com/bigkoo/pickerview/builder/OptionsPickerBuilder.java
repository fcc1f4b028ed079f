package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Stand-in for Android-PickerView's OptionsPickerBuilder, written from this app's calls: collects
 * the title, labels and colours of a picker of up to three linked wheels and builds it.
 */
public class OptionsPickerBuilder extends BasePickerBuilder<OptionsPickerBuilder> {

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(new PickerOptions(context));
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    /** Text size, in sp, of the title. */
    public OptionsPickerBuilder setTitleSize(int size) {
        options.titleSize = size;
        return this;
    }

    /** Text shown after the items of each wheel. */
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.labels = new String[]{label1, label2, label3};
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
