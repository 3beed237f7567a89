/*
 * Adds no fields or methods to BaseBean.
 */
package com.dranoren.dkwgames.bean;

public class SubmitCommentBean extends BaseBean {
}
