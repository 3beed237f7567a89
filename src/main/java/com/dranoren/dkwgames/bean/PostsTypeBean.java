/*
 * Carries one boolean flag, limitExchange, which reads false unless something sets it.
 */
package com.dranoren.dkwgames.bean;

public class PostsTypeBean extends BaseBean {

    private boolean limitExchange;

    public boolean isLimitExchange() {
        return limitExchange;
    }
}
