package com.dalbenex.cloudleader.event;

//用户信息已更新（先保存到SPManager）
public class UpDateNameEvent {
}
