/*
 * One callback pairing an int type with its FAQ bean.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.FAQBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface FAQView extends BaseView {
    void faqResult(int type, FAQBean faqBean);
}
