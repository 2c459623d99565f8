/*
 * Abstract frame view that holds one data item and reports clicks on itself together with that
 * item. Each constructor runs applyAttributes, then inflates content and calls onLayoutReady
 * through initView; in layout-editor mode onPreview runs instead of wiring the click. Subclasses
 * supply the content and store the item through setData.
 */
package me.melderix.foodstory.staff.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDataView<T> extends FrameLayout {
    /**
     * Passed to the click listener as is, so it is null until setData is called.
     */
    private T data;
    private boolean hideOnNull;
    private OnDataClickListener<? super T> clickListener;

    public interface OnDataClickListener<T> {
        void onItemClick(View view, T t);
    }

    public BaseDataView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Set before applyAttributes so an override of that hook can still change it.
        this.hideOnNull = true;
        Intrinsics.checkNotNullParameter(context, "context");
        // Hooks called here run before any subclass field initializers, so overrides must not rely
        // on subclass fields.
        applyAttributes(attributeSet, 0, 0);
        initView();
    }

    public BaseDataView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.hideOnNull = true;
        Intrinsics.checkNotNullParameter(context, "context");
        applyAttributes(attributeSet, i, 0);
        initView();
    }

    private final void initView() {
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        inflateContent(from);
        onLayoutReady();
        // isInEditMode is true inside layout preview tools, where no click handling is attached.
        if (isInEditMode()) {
            onPreview();
        } else {
            setOnClickListener(view -> onDataClick$lambda$0(this, view));
        }
    }

    /**
     * Reads the listener and data at click time, so later setData or listener changes take effect
     * without rewiring.
     */
    private static final void onDataClick$lambda$0(BaseDataView baseDataView, View view) {
        Intrinsics.checkNotNullParameter(baseDataView, "this$0");
        OnDataClickListener onDataClickListener = baseDataView.clickListener;
        if (onDataClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            onDataClickListener.onItemClick(view, baseDataView.data);
        }
    }

    protected void applyAttributes(AttributeSet attributeSet, int i, int i2) {
    }

    public abstract void inflateContent(LayoutInflater layoutInflater);

    protected final T getData() {
        return this.data;
    }

    protected final void setData(T t) {
        this.data = t;
    }

    protected void setHideOnNull(boolean z) {
        this.hideOnNull = z;
    }

    public final void setOnClickListener(OnDataClickListener<? super T> onDataClickListener) {
        Intrinsics.checkNotNullParameter(onDataClickListener, "listener");
        this.clickListener = onDataClickListener;
    }

    protected void onLayoutReady() {
    }

    protected void onPreview() {
    }
}
