package com.dalbenex.cloudleader.event;

//绑定机具成功
public class BindMachinesEvent {
}
