/*
 * Declares only a package-private logoutResult flag with no accessor, and it defaults to false.
 */
package com.dranoren.dkwgames.bean.event;

public class LogoutEvent {

    boolean logoutResult;

}
