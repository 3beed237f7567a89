// Stand-in for the 53KF customer-service module (com.example.weblibrary, not published; its chat
// service cannot be reached from these machines): the look of the chat screen, kept once applied.
package com.example.weblibrary.Manager;

import com.example.weblibrary.Bean.TitleTheme;

public class ChatConfigManager {

    int statusBarColor;
    int titleBackImage;
    int titleBackgroundColor;
    TitleTheme titleTheme = TitleTheme.black;
    int titleElevationHeight;
    int systemTipsBackgroundColor;
    int systemTipsTextColor;
    int rightChatBubbleBackgroundColor;
    int rightChatTextColor;
    double rightChatBubbleRadius;
    int leftChatBubbleBackgroundColor;
    int leftChatTextColor;
    double leftChatBubbleRadius;
    String refreshingHeaderText;
    int refreshingHeaderTextColor;

    public ChatConfigManager setStatusBarColor(int color) {
        statusBarColor = color;
        return this;
    }

    public ChatConfigManager setTitleBackImage(int resId) {
        titleBackImage = resId;
        return this;
    }

    public ChatConfigManager setTitleBackgroundColor(int color) {
        titleBackgroundColor = color;
        return this;
    }

    public ChatConfigManager setTitleTheme(TitleTheme theme) {
        titleTheme = theme;
        return this;
    }

    public ChatConfigManager setTitleElevationHeight(int height) {
        titleElevationHeight = height;
        return this;
    }

    public ChatConfigManager setSystemTipsBackgroundColor(int color) {
        systemTipsBackgroundColor = color;
        return this;
    }

    public ChatConfigManager setSystemTipsTextColor(int color) {
        systemTipsTextColor = color;
        return this;
    }

    public ChatConfigManager setRightChatBubbleBackgroundColor(int color) {
        rightChatBubbleBackgroundColor = color;
        return this;
    }

    public ChatConfigManager setRightChatTextColor(int color) {
        rightChatTextColor = color;
        return this;
    }

    public ChatConfigManager setRightChatBubbleRadius(double radius) {
        rightChatBubbleRadius = radius;
        return this;
    }

    public ChatConfigManager setLeftChatBubbleBackgroundColor(int color) {
        leftChatBubbleBackgroundColor = color;
        return this;
    }

    public ChatConfigManager setLeftChatTextColor(int color) {
        leftChatTextColor = color;
        return this;
    }

    public ChatConfigManager setLeftChatBubbleRadius(double radius) {
        leftChatBubbleRadius = radius;
        return this;
    }

    public ChatConfigManager setRefreshingHeaderText(String text) {
        refreshingHeaderText = text;
        return this;
    }

    public ChatConfigManager setRefreshingHeaderTextColor(int color) {
        refreshingHeaderTextColor = color;
        return this;
    }

    public void apply() {
        VP53Manager.getInstance().chatConfig = this;
    }
}
