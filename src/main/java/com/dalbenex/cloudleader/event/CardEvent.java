package com.dalbenex.cloudleader.event;

//信用卡有增删改
public class CardEvent {
}
