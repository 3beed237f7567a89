package com.dranoren.dkwgames.bean.event;

/**
 *  * 购买完成
 *  *
 *  
 */

public class PayFinishEvent {

}
