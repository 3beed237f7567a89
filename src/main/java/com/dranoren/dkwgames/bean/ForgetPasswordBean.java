/*
 * Adds no fields to BaseBean and only gives this result its own type.
 */
package com.dranoren.dkwgames.bean;

public class ForgetPasswordBean extends BaseBean {
}
