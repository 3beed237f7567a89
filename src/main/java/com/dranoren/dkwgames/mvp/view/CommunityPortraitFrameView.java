/*
 * Callbacks for the portrait frame bean and for a change result carried only as an isUse flag.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.PortraitFrameBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CommunityPortraitFrameView extends BaseView {
    void setList(PortraitFrameBean frameBean);
    void changeResult(boolean isUse);
}
