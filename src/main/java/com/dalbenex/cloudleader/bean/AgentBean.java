/*
 * Server answer with nothing beyond the code and msg inherited from BaseResponseBean.
 */
package com.dalbenex.cloudleader.bean;

public class AgentBean extends BaseResponseBean {

}
