// Stand-in for the 53KF customer-service module (com.example.weblibrary, not published; its chat
// service cannot be reached from these machines): the visitor's details shown to the agent, kept once applied.
package com.example.weblibrary.Manager;

import java.util.LinkedHashMap;
import java.util.Map;

public class VisitorConfigManager {

    final String arg;
    final String workId;
    final Map<String, String> fields = new LinkedHashMap<>();

    VisitorConfigManager(String arg, String workId) {
        this.arg = arg;
        this.workId = workId;
    }

    public VisitorConfigManager setCustomName(String value) {
        fields.put("customName", value);
        return this;
    }

    public VisitorConfigManager setPhone(String value) {
        fields.put("phone", value);
        return this;
    }

    public VisitorConfigManager setEmail(String value) {
        fields.put("email", value);
        return this;
    }

    public VisitorConfigManager setQq(String value) {
        fields.put("qq", value);
        return this;
    }

    public VisitorConfigManager setWechat(String value) {
        fields.put("wechat", value);
        return this;
    }

    public VisitorConfigManager setNotes(String value) {
        fields.put("notes", value);
        return this;
    }

    public VisitorConfigManager setCompany(String value) {
        fields.put("company", value);
        return this;
    }

    public VisitorConfigManager setAddress(String value) {
        fields.put("address", value);
        return this;
    }

    public VisitorConfigManager setCustomId(String value) {
        fields.put("customId", value);
        return this;
    }

    public VisitorConfigManager setCustomInfo(String value) {
        fields.put("customInfo", value);
        return this;
    }

    public void apply() {
        VP53Manager.getInstance().visitorConfig = this;
    }
}
