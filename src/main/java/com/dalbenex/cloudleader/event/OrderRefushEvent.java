package com.dalbenex.cloudleader.event;

//订单状态改变，刷新订单列表
public class OrderRefushEvent {
}
