/*
 * Adds no fields, so only BaseBean's code, a and message are read from it.
 */
package com.dranoren.dkwgames.bean;

public class ChangePasswordBean extends BaseBean {
}
