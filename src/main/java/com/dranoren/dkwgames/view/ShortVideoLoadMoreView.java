package com.dranoren.dkwgames.view;

import com.dranoren.dkwgames.R;

/**
 * Load-more footer of the short video list, drawn from loading_more_view_short_video.
 */
public class ShortVideoLoadMoreView extends EasyLoadMoreView {

    public ShortVideoLoadMoreView() {
        super(R.layout.loading_more_view_short_video);
    }
}
