/*
 * Stateless empty class, so instances differ from other events only by type.
 */
package com.dranoren.dkwgames.bean.event;

public class OpenChatRoomEvent {

}
