/*
 * Subclass of BaseResponseBean that adds no members, so it carries only what the parent declares.
 */
package com.dalbenex.cloudleader.bean;

public class IncomeNewBean extends BaseResponseBean {

}
