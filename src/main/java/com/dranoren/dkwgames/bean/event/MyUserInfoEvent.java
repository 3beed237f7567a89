package com.dranoren.dkwgames.bean.event;

/**
 *  * 用户信息更改事件
 *  *
 *  
 */

public class MyUserInfoEvent {
}
