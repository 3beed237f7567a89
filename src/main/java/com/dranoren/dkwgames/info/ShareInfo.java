/*
 * Declares four private share fields with no accessors, so outside this class they are reachable
 * only by reflection.
 */
package com.dranoren.dkwgames.info;

public class ShareInfo {
    //分享url
    private String shareUrl;
    //分享标题
    private String shareTitle;
    //分享到微信标题
    private String shareWxText;
    //复制链接内容
    private String linkText;
}
