package com.dranoren.dkwgames.bean.event;

/**
 * 红点事件
 */

public class RedPointEvent {

}
