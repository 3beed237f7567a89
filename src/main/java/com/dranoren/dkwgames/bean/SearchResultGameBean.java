/*
 * Holds matching games as a list of RowsBean under data, the same shape as NewServerBean.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class SearchResultGameBean extends BaseBean{

    private List<RowsBean> data;

    public List<RowsBean> getData() {
        return data;
    }

    public void setData(List<RowsBean> data) {
        this.data = data;
    }

}
