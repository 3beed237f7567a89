/*
 * Pairs a sort type with a page flag so the sort change is tied to one page. The two constants
 * give ready-made page flag values.
 */
package com.dranoren.dkwgames.bean.event;

/**
 *  * 更改筛选条件
 *  *
 *  
 */

public class ChangeSortEvent {


    public static final String FROM_COMMUNITY_MAIN = "来自社区首页";
    public static final String FROM_PLAZA_DETAIL = "来自广场详情";


    /**
     * Neither field is validated, so either may be null.
     */
    String pageFlag;

    String sortType;

    public ChangeSortEvent(String pageFlag, String sortType) {
        this.pageFlag = pageFlag;
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getPageFlag() {
        return pageFlag;
    }

    public void setPageFlag(String pageFlag) {
        this.pageFlag = pageFlag;
    }
}
