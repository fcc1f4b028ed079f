/*
 * Adds nothing to BaseResponseBean, so its state is whatever the base declares.
 */
package com.dalbenex.cloudleader.bean;

public class PayNumOrderBean extends BaseResponseBean {

}
