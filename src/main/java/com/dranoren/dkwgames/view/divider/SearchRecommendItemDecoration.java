package com.dranoren.dkwgames.view.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal recommendation strip: the space before the first item and after every item, so the
 * strip is padded at both ends.
 */
public class SearchRecommendItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SearchRecommendItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.left = position == 0 ? space : 0;
        outRect.right = space;
    }
}
