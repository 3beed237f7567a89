/*
 * Declares no fields, so instances carry no data beyond their type.
 */
package com.dranoren.dkwgames.bean.event;

public class PortraitFrameChangeEvent {

}
