/*
 * Server answer with no data of its own, only code and msg from BaseResponseBean.
 */
package com.dalbenex.cloudleader.bean;

public class DeviceUnifyNewBean extends BaseResponseBean {

}
