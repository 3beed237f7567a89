// Stand-in for the unserved Tencent ad user-action (GDT action) SDK: where the app was distributed.
package com.qq.gdt.action;

public enum ChannelType {
    CHANNEL_TENCENT
}
