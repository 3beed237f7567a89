/*
 * Empty type with no fields, so only its class identity carries meaning.
 */
package com.dranoren.dkwgames.bean.event;

public class NewsMasterEvent {

}
