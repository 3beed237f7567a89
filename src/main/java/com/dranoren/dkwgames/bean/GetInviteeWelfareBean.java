/*
 * Holds a single data object with three Strings: type, is_receiver and content. is_receiver is
 * text, so a caller compares it as a String, not as a number or boolean.
 */
package com.dranoren.dkwgames.bean;

public class GetInviteeWelfareBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String type;
        private String is_receiver;
        private String content;

        public String getType() {
            return type;
        }

        public String getIs_receiver() {
            return is_receiver;
        }

        public String getContent() {
            return content;
        }
    }
}
