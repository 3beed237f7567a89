// Stand-in for the unserved ExpandableTextView library: a TextView that shows its first lines
// (android:maxLines, or 3) ending in an ellipsis, and the whole text once tapped; a second tap folds it.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    private final int collapsedLines;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int maxLines = getMaxLines();
        collapsedLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : 3;
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(collapsedLines);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        });
    }
}
