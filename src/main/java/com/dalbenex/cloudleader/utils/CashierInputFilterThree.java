/*
 * Adds nothing to CashierInputFilter except passing 3 to its constructor.
 */
package com.dalbenex.cloudleader.utils;

/**
 * 与 CashierInputFilter 相同的输入限制，但保留三位小数。
 */
public class CashierInputFilterThree extends CashierInputFilter {

    public CashierInputFilterThree() {
        super(3);
    }
}
