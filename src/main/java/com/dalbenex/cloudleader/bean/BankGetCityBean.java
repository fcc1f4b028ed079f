/*
 * Adds no fields, so Gson fills only the inherited code and msg.
 */
package com.dalbenex.cloudleader.bean;

public class BankGetCityBean extends BaseResponseBean {

}
