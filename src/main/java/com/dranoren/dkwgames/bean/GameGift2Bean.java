/*
 * Declares an empty public class with no fields, methods or declared supertype.
 */
package com.dranoren.dkwgames.bean;

public class GameGift2Bean {
}
