/*
 * Holds a package-private loginResult that no constructor or accessor sets, so it defaults to
 * false.
 */
package com.dranoren.dkwgames.bean.event;

public class LoginEvent {

    boolean loginResult;

}
