/*
 * Server answer carrying only the inherited code and msg.
 */
package com.dalbenex.cloudleader.bean;

public class DeviceUnifyBean extends BaseResponseBean {

}
