/*
 * Carries the address of an uploaded electronic signature image, set once in the constructor and
 * only read afterwards.
 */
package com.dalbenex.cloudleader.event;

//电子签名图片上传后的地址
public class SignBitmapEvent {
    private String bitmapProtocolurl;

    public SignBitmapEvent(String bitmapProtocolurl) {
        this.bitmapProtocolurl = bitmapProtocolurl;
    }

    public String getBitmapProtocolurl() {
        return bitmapProtocolurl;
    }
}
