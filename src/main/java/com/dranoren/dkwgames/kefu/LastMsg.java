/*
 * Holds a summary of chat messages: a total unread count and a list of message entries. Each
 * MsgListBean carries an arg, head image URL, company, worker name, unread count, text, time and
 * send state. Entries are Serializable and sort newest first, by parsing their time string as a
 * long.
 */
package com.dranoren.dkwgames.kefu;

import java.io.Serializable;
import java.util.List;

public class LastMsg {

    /**
     * Kept apart from the entries; nothing here sums the per-entry unreadNum values into it.
     */
    private int unreadTotalNum;
    private List<MsgListBean> msgList;

    public int getUnreadTotalNum() {
        return unreadTotalNum;
    }

    public void setUnreadTotalNum(int unreadTotalNum) {
        this.unreadTotalNum = unreadTotalNum;
    }

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    /**
     * There is no no-argument constructor; each entry is built with all eight values at once.
     */
    public static class MsgListBean implements Serializable, Comparable<MsgListBean> {

        private String arg;
        private String headUrl;
        private String companyName;
        private int unreadNum;
        private String msg;
        /**
         * Must hold a whole number as text, since compareTo parses it with Long.valueOf.
         */
        private String time;
        private String sendState;
        private String workerName;

        public MsgListBean(String arg, String headUrl, String companyName, int unreadNum, String msg,
                           String time, String sendState, String workerName) {
            this.arg = arg;
            this.headUrl = headUrl;
            this.companyName = companyName;
            this.unreadNum = unreadNum;
            this.msg = msg;
            this.time = time;
            this.sendState = sendState;
            this.workerName = workerName;
        }

        public String getArg() {
            return arg;
        }

        public void setArg(String arg) {
            this.arg = arg;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSendState() {
            return sendState;
        }

        public void setSendState(String sendState) {
            this.sendState = sendState;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }


        /**
         * Compares o's time against this one's, reversing the natural order. With this.time "100"
         * and o.time "200", Long.compare(200, 100) returns 1, so this entry sorts after o and
         * later times come first. A null or non-numeric time on either side throws
         * NumberFormatException during sorting.
         */
        @Override
        public int compareTo(MsgListBean o) {
            // 按时间倒序
            return Long.compare(Long.valueOf(o.getTime()), Long.valueOf(this.time));
        }
    }
}
