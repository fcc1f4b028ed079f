/*
 * Adds no members to BaseResponseBean, so it carries only inherited state.
 */
package com.dalbenex.cloudleader.bean;

public class StoreActiveBean extends BaseResponseBean {

}
