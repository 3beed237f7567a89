/*
 * Result made of num, type, pid, cid and alias strings. All are read-only except type, which has a
 * setter for changing it in place.
 */
package com.dranoren.dkwgames.bean;

public class SubmitResultBean extends BaseBean {

    /**
     * A String, so numeric use needs parsing first.
     */
    private String num;
    private String type;
    private String pid;
    private String cid;
    private String alias;

    public String getNum() {
        return num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPid() {
        return pid;
    }

    public String getCid() {
        return cid;
    }

    public String getAlias() {
        return alias;
    }
}
