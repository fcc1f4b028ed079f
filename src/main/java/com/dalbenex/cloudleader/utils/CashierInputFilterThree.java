package com.dalbenex.cloudleader.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 与 CashierInputFilter 相同的输入限制，但保留三位小数：
 * 1.不能输入两个. 2.不能首先输入. 3.十个整数，三位小数 4.0开头, 不能接着输入数字
 */
public class CashierInputFilterThree implements InputFilter {
    private static final String POINTER = ".";
    private static final String ZERO = "0";

    private static final int MAX_VALUE = Integer.MAX_VALUE;// 最大输入值
    private static final int POINTER_LENGTH = 3;// 保留小数位数
    // 正则表达，数字和小数点
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        if (TextUtils.isEmpty(sourceText))
            return "";
        Matcher matcher = mPattern.matcher(source);
        if (!matcher.matches()) {
            return "";
        }
        if (destText.contains(POINTER)) {
            //已经输入小数点的情况下，只能输入数字，保留三位小数
            if (POINTER.equals(sourceText)) {
                return "";
            }
            if (dend - destText.indexOf(POINTER) > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else if (POINTER.equals(sourceText) && TextUtils.isEmpty(destText)) {
            //首位不能输入小数点
            return "";
        } else if (!POINTER.equals(sourceText) && ZERO.equals(destText)) {
            //0后面只能接小数点
            return "";
        }

        //验证输入数字的大小
        if (Double.parseDouble(destText + sourceText) > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return dest.subSequence(dstart, dend) + sourceText;
    }
}
