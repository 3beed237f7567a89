package com.dranoren.dkwgames.bean.event;

/**
 *  * 响应打开聊天室
 *  *
 *  
 */

public class OpenChatRoomEvent2 {

}
