package com.dranoren.dkwgames.view.divider;

/**
 * Grid with the same gap between columns and between rows, and none at the outer edges.
 */
public class GridSpaceItemDecoration extends GridItemDecoration {

    public GridSpaceItemDecoration(int spanCount, int space) {
        super(spanCount, space, space);
    }
}
