/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package com.dranoren.dkwgames.bean;

public class PageInfo {
}
