/*
 * Subclass of BaseResponseBean with an empty body, so it holds only the members its parent
 * declares.
 */
package com.dalbenex.cloudleader.bean;

public class MerchantNumBean extends BaseResponseBean {

}
