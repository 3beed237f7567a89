/*
 * Holds one list of SelectItemBean options under the list key.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class ReportBean extends BaseBean {

    private List<SelectItemBean> list;

    public List<SelectItemBean> getList() {
        return list;
    }

    public void setList(List<SelectItemBean> list) {
        this.list = list;
    }

}
