/*
 * Limits an EditText to a non-negative decimal amount: digits and a single dot, no leading dot, no
 * digit after a lone 0, at most POINTER_LENGTH decimals and no value above Integer.MAX_VALUE.
 * Android calls filter on each edit, and the checks run against the current text (dest) before the
 * inserted text (source) is returned as accepted.
 */
package com.dalbenex.cloudleader.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：限制输入EditText的输入 1.不能输入两个.
 *           2..前面没有数字, 不能首先输入.
 *           3.十个整数，两位小数
 *           4.0开头, 不能接着输入数字
 */

public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    
    private static final int MAX_VALUE = Integer.MAX_VALUE;// 最大输入值
    /**
     * Number of decimal places allowed; the public constructor sets 2.
     */
    private final int POINTER_LENGTH;// 保留小数位数
    // 正则表达，数字和小数点
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    public CashierInputFilter() {
        this(2);
    }

    protected CashierInputFilter(int pointerLength) {
        POINTER_LENGTH = pointerLength;
    }
    
    /**
     * The return value replaces source. "" rejects it, dest.subSequence(dstart, dend) keeps the
     * text being replaced, and source itself accepts the input in place of that text.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        if (TextUtils.isEmpty(sourceText))
            return "";
        Matcher matcher = mPattern.matcher(source);
        //已经输入小数点的情况下，只能输入数字 
		if (destText.contains(POINTER)){ 
			if (!matcher.matches()) {
				return "";
			} else {
				if (POINTER.equals(source.toString())) {
					return "";
				}
				//保留两位小数
				int index = destText.indexOf(POINTER); 
				// For dest "12.34" with the cursor at the end, index is 2 and dend is 5, so length
				// 3 exceeds 2 and the input is refused.
				int length = dend - index;
				if (length > POINTER_LENGTH) {
					return dest.subSequence(dstart, dend);
				}
			}
			
		//没有输入小数点的情况下，只能输入小数点和数字，但首位不能输入小数点，0后面只能接小数点
		} else {
			if (!matcher.matches()) {
				return "";
			} else {
				// A dot is refused only when the field is empty, so "." typed after "5" yields
				// "5.".
				if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
					return "";
				} else if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
					return "";
				}
			}
		}
		
		//验证输入数字的大小
        double sumText;
        try {
            // Source is appended to dest whatever the cursor position; "214748364" plus "8" parses
            // to 2147483648, which is above MAX_VALUE and is refused.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            // Pasting ".." into an empty field passes the checks above but fails to parse, so it
            // is refused here.
            return dest.subSequence(dstart, dend);
        }
		if (sumText > MAX_VALUE) {
			return dest.subSequence(dstart, dend);
		}
		return sourceText;
    }
}
