/*
 * Wraps a list of RowsBean rows, read from the field named list rather than data.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class MyGameBean extends BaseBean {

    private List<RowsBean> list;

    public List<RowsBean> getList() {
        return list;
    }
}
