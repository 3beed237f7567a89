/*
 * Integer codes for the verification role: 1302 for buyer, 1301 for seller.
 */
package com.dranoren.dkwgames.hander;

public class VerificationEnum {
    /**
     * 验证的类别
     */
    //买家
    public static final int BUY = 1302;
    //卖家
    public static final int SELL = 1301;
}
