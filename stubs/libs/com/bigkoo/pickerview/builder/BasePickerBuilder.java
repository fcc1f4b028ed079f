package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Part of the stand-in for Android-PickerView, written from this app's calls: the setters that
 * the time and options builders share; each returns the builder for chaining.
 */
@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions options;

    protected BasePickerBuilder(PickerOptions options) {
        this.options = options;
    }

    public B setSubmitColor(int color) {
        options.submitColor = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        options.cancelColor = color;
        return (B) this;
    }

    /** Text size, in sp, of the cancel and submit buttons. */
    public B setSubCalSize(int size) {
        options.subCalSize = size;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        options.titleBgColor = color;
        return (B) this;
    }

    public B setDividerColor(int color) {
        options.dividerColor = color;
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return (B) this;
    }

    /** Text size, in sp, of the wheels. */
    public B setContentTextSize(int size) {
        options.contentTextSize = size;
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return (B) this;
    }

    /** The picker shows in a dialog either way; this only records the caller's wish. */
    public B isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return (B) this;
    }
}
