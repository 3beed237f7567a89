/*
 * One callback reporting a result flag, a path and an error string.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface EditVideoCoverView extends BaseView {
    void saveSeekBarResult(boolean result, String path, String error);
}
