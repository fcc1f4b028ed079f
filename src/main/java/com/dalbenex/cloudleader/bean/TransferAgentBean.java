/*
 * Response type with only BaseResponseBean's fields and nothing added.
 */
package com.dalbenex.cloudleader.bean;

public class TransferAgentBean extends BaseResponseBean {

}
