/*
 * Response type that adds no fields to BaseResponseBean; only the inherited fields exist.
 */
package com.dalbenex.cloudleader.bean;

public class SystemConfigBean extends BaseResponseBean {

}
