/*
 * Carries one scan result code, set in the constructor and only read afterwards.
 */
package com.dalbenex.cloudleader.event;

//扫码结果
public class ScanEvent {
    private String code;

    public ScanEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
