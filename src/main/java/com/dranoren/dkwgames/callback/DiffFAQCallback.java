/*
 * Supplies DiffUtil with item comparisons for FAQMultipleBean lists; as written, every pair
 * compares as different and no change payload is produced.
 */
package com.dranoren.dkwgames.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.dranoren.dkwgames.bean.FAQMultipleBean;

public class DiffFAQCallback extends DiffUtil.ItemCallback<FAQMultipleBean> {
    @Override
    public boolean areItemsTheSame(@NonNull FAQMultipleBean oldItem, @NonNull FAQMultipleBean newItem) {
        // Returning false for every pair makes DiffUtil treat each new item as unrelated to any
        // old one, so no two items are ever matched.
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull FAQMultipleBean oldItem, @NonNull FAQMultipleBean newItem) {
        return false;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull FAQMultipleBean oldItem, @NonNull FAQMultipleBean newItem) {
        return null;
    }
}
