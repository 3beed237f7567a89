package com.dranoren.dkwgames.bean.event;

/**
 *  * 获取数据小红点
 *  *
 *  
 */

public class NewsEvent {

}
