package com.dalbenex.cloudleader.event;

//收货地址有增删改
public class AddressEvent {
}
