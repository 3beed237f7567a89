/*
 * Shares one search keyword through a lazily created instance; getKeyword() returns null until
 * setKeyword() is called.
 */
package com.dranoren.dkwgames.info;

public class SearchInfo {
    //搜索关键词
    private String keyword;

    public static SearchInfo getInstance (){
        if (searchInfo==null){
            searchInfo=new SearchInfo();
        }
        return searchInfo;
    }

    private static SearchInfo searchInfo;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword){
        this.keyword=keyword;
    }
}
