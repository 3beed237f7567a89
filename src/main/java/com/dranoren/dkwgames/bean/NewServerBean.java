/*
 * Holds a list of RowsBean entries under data. It is null until set or filled by a parser.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class NewServerBean extends BaseBean {

    private List<RowsBean> data;

    public List<RowsBean> getData() {
        return data;
    }

    public void setData(List<RowsBean> data) {
        this.data = data;
    }

}
