/*
 * Holds a cloud game session reply: a token triple under sts_token, plus the session's clarity,
 * duration, recycle time, game id, reserved id and clarity choices.
 */
package com.dranoren.dkwgames.bean;

public class CloudGameBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private StsTokenBean sts_token;
        /**
         * clarity and duration are ints, so a value that is never set reads as 0 and cannot be
         * told apart from a real 0.
         */
        private int clarity;
        private String auto_recycle_time;
        private String game_id;
        private String reservedId;
        private int duration;
        /**
         * A single String, not a list, so the caller must parse any choices it holds.
         */
        private String clarity_list;

        public StsTokenBean getSts_token() {
            return sts_token;
        }

        public int getClarity() {
            return clarity;
        }

        public String getAuto_recycle_time() {
            return auto_recycle_time;
        }

        public String getGame_id() {
            return game_id;
        }

        public String getReservedId() {
            return reservedId;
        }

        public int getDuration() {
            return duration;
        }

        public String getClarity_list() {
            return clarity_list;
        }

        public static class StsTokenBean {

            private String ak;
            private String sk;
            private String token;

            public String getAk() {
                return ak;
            }

            public String getSk() {
                return sk;
            }

            public String getToken() {
                return token;
            }
        }
    }
}
