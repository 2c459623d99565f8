/*
 * Shows a single comment-entry row in a RecyclerView and lets callers read or replace its text
 * through that row. The adapter keeps a reference to the holder it last bound. Before any bind,
 * reads return an empty string and writes are dropped.
 */
package staff.table.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CommentAdapter extends RecyclerView.Adapter<BaseViewHolder<?>> {
    /**
     * Set in onBindViewHolder. It stays null before the first bind, or when the bound holder is
     * not a CommentViewHolder.
     */
    private CommentViewHolder header;

    public final String getComment() {
        String comment;
        CommentViewHolder header = this.header;
        if (header == null) {
            comment = null;
        } else {
            comment = header.getComment();
        }

        // Turns both cases, no bound row and a null comment from the row, into an empty string, so
        // callers never receive null.
        if (comment == null) {
            comment = "";
        }

        return comment;
    }

    public final void setComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        CommentViewHolder header = this.header;
        // With no bound row the text is discarded rather than kept for a later bind.
        if (header != null) {
            header.setComment(comment);
        }
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so the position passed to the other callbacks is always 0.
        return 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<?> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.header = holder instanceof CommentViewHolder ? (CommentViewHolder)holder : null;

    }

    @Override
    public BaseViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return CommentViewHolder.factory.create(parent);
    }
}
