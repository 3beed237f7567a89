/*
 * Declares nothing of its own; it has only what BaseBean provides.
 */
package com.dranoren.dkwgames.bean;

public class ArticleBean extends BaseBean {

}
