package com.dalbenex.cloudleader.event;

//还款计划有增删改
public class PlanEvent {
}
