/*
 * Reports which entry step has just finished; the contacts form posts step 2.
 */
package com.dalbenex.cloudleader.event;

//进件资料第几步已完成（1/2/3）
public class StoreNextEvent {
    private int step;

    public StoreNextEvent(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}
