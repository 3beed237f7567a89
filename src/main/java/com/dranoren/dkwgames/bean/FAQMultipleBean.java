/*
 * Wraps one row of a multi-type FAQ list. getItemType returns whatever type the constructor was
 * given, and a MultiItemEntity adapter reads that to choose the row's layout. The three
 * constructors fill different fields: one sets a nested list of FAQ rows with a question level,
 * and the other two set text content, one of them also a jump page.
 */
package com.dranoren.dkwgames.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FAQMultipleBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return mItemType;
    }

    /**
     * Set only by a constructor and has no setter, so a row keeps the type it was built with.
     */
    private int mItemType;

    private int id;
    /**
     * Starts as an empty string, so rows built without a jump page return "" instead of null from
     * getJumpPage.
     */
    private String jumpPage ="";
    private int questionLevel;
    private List<FAQBean.DataBean.RowsBean> beanList;
    private String content;

    /**
     * Leaves content null, and jumpPage keeps its empty default.
     */
    public FAQMultipleBean(int id, int itemType, int questionLevel, List<FAQBean.DataBean.RowsBean> beanList) {
        this.id = id;
        this.mItemType = itemType;
        this.questionLevel = questionLevel;
        this.beanList = beanList;
    }

    public FAQMultipleBean(int id, int itemType, String AQContent,String jumpPage) {
        this.id = id;
        this.mItemType = itemType;
        this.content = AQContent;
        this.jumpPage = jumpPage;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    /**
     * Leaves beanList null and questionLevel at zero.
     */
    public FAQMultipleBean(int id, int itemType, String content) {
        this.id = id;
        this.mItemType = itemType;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FAQBean.DataBean.RowsBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<FAQBean.DataBean.RowsBean> beanList) {
        this.beanList = beanList;
    }

    public int getQuestionLevel() {
        return questionLevel;
    }

    public void setQuestionLevel(int questionLevel) {
        this.questionLevel = questionLevel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


}
