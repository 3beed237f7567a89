package com.dranoren.dkwgames.bean.event;

/**
 *  * 用户信息未读事件
 *  *
 *  
 */

public class MyUnReadUserInfoEvent {

}
