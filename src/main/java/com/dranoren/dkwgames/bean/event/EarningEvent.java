package com.dranoren.dkwgames.bean.event;

/**
 *  * 赚钱dialog 自动刷新
 *  *
 *  
 */

public class EarningEvent {

}
