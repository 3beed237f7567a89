package com.dranoren.dkwgames.bean.event;

/**
 * Posted when the customer-service chat reports a new message or clears its unread ones; carries
 * the message JSON or the clear marker.
 */
public class KefuEvent {

    private String message;

    public KefuEvent(String message) {
        this.message = message;
    }
}
