/*
 * Holds data as a list of entries, plus beinviter and is_invest at the response level. Each entry
 * carries nickname, face, create_time and an int status that reads 0 when absent. id and
 * create_time have setters.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class InviteListBean extends BaseBean {

    private List<DataBean> data;
    /**
     * Separate from the beinviter inside each DataBean; the two are read through different getters
     * and can hold different values.
     */
    private String beinviter;
    private String is_invest;

    public List<DataBean> getData() {
        return data;
    }

    public String getBeinviter() {
        return beinviter;
    }

    public String getIs_invest() {
        return is_invest;
    }

    public static class DataBean {

        private String beinviter;
        private String nickname;
        private String id;
        private String create_time;
        private String face;
        private int status;

        public String getBeinviter() {
            return beinviter;
        }

        public String getNickname() {
            return nickname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFace() {
            return face;
        }

        public int getStatus() {
            return status;
        }
    }
}
