/*
 * One callback reporting the check status, a voucher flag and a failure reason.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CreatorCheckView extends BaseView {
    void checkResult(int status, String voucherFlag, String failReason);
}
