/*
 * Supplies DiffUtil with comparisons for String items; both checks return false for every pair, so
 * no old and new strings are ever matched.
 */
package com.dranoren.dkwgames.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

public class DiffMyCallback extends DiffUtil.ItemCallback<String> {

    @Override
    public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        // Even two equal strings are not treated as the same item here.
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
        return false;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull String oldItem, @NonNull String newItem) {
        return null;
    }
}
