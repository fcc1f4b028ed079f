/*
 * Immutable event carrying an uploaded image's location and, as the int type set at construction,
 * the kind of document it shows.
 */
package com.dalbenex.cloudleader.event;

//识别用的图片已上传：type 1 身份证正面，3 营业执照，4 银行卡；imgPath 为图片地址
public class ALiDiscernEvent {
    private int type;
    private String imgPath;

    public ALiDiscernEvent(int type, String imgPath) {
        this.type = type;
        this.imgPath = imgPath;
    }

    public int getType() {
        return type;
    }

    public String getImgPath() {
        return imgPath;
    }
}
