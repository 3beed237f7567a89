package com.dranoren.dkwgames.view.divider;

/**
 * Goods and emoji grids: the same gap between cells and around the grid's outer edges.
 */
public class BlindBoxDetailItemDecoration extends GridItemEquallyDecoration {

    public BlindBoxDetailItemDecoration(int spanCount, int space) {
        super(spanCount, space, space);
    }
}
