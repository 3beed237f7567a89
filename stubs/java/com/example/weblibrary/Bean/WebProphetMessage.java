// Stand-in for the 53KF customer-service module (com.example.weblibrary, not published; its chat
// service cannot be reached from these machines): a message shown to the agent when a chat opens.
package com.example.weblibrary.Bean;

public class WebProphetMessage {
}
