/*
 * Response type that adds nothing to BaseResponseBean's fields.
 */
package com.dalbenex.cloudleader.bean;

public class WithdrawListBean extends BaseResponseBean {

}
