package com.dranoren.dkwgames.view.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid: horizontalSpace between columns and verticalSpace between
 * rows, nothing at the outer edges. Each column gives up the same width, so the cells stay equal.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpace;
    private final int verticalSpace;

    public GridItemDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
        this.spanCount = spanCount;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // For 3 columns and a 30 px gap: 0|20, 10|10, 20|0, so every cell loses 20 px.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        if (position >= spanCount) {
            outRect.top = verticalSpace;
        }
    }
}
