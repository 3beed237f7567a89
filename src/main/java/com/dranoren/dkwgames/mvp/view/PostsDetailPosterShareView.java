/*
 * Declares nothing beyond BaseView, so implementers supply only its inherited callbacks.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface PostsDetailPosterShareView extends BaseView {
}
