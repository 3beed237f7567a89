package com.dranoren.dkwgames.bean.event;

/**
 *  * 销毁播放器
 *  *
 *  
 */

public class DestroyPlayerEvent {
}
