/*
 * Server answer that adds no fields to the inherited code and msg.
 */
package com.dalbenex.cloudleader.bean;

public class DeviceUnifyReceivedBean extends BaseResponseBean {

}
