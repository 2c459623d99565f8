/*
 * Starts limited to two lines. openEdit lifts the limit and closeEdit restores it, and editing
 * records which of the two was called last.
 */
package at.blogc.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows a few lines of its text until it is opened, and its whole text while open
 * (the package summary on the sub-package screen toggles it).
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 2;
    /**
     * Changed only by openEdit and closeEdit. A direct setMaxLines call doesn't update it.
     */
    private boolean editing;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style keeps the theme's text view style in effect.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(COLLAPSED_LINES);
    }

    public boolean isEditing() {
        return editing;
    }

    public void openEdit() {
        editing = true;
        setMaxLines(Integer.MAX_VALUE);
    }

    public void closeEdit() {
        editing = false;
        setMaxLines(COLLAPSED_LINES);
    }
}
