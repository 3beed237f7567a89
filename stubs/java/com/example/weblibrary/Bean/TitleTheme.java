// Stand-in for the 53KF customer-service module (com.example.weblibrary, not published; its chat
// service cannot be reached from these machines): the colour of the chat screen's title.
package com.example.weblibrary.Bean;

public enum TitleTheme {
    black
}
