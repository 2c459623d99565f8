package staff.table.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One chosen option of an order line: its group name, the option's name and its quantity, side
 * by side. Order and bill rows add one per option.
 */
public final class OptionView extends LinearLayout {
    private final TextView groupNameText;
    private final TextView optionNameText;
    private final TextView quantityText;

    /**
     * Default-argument constructor. Mask bit 2 replaces the attribute set with null, and bit 4
     * sets the default style attribute to 0.
     */
    public OptionView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OptionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(HORIZONTAL);
        groupNameText = addText(context, 1f);
        optionNameText = addText(context, 1f);
        quantityText = addText(context, 0f);
    }

    private TextView addText(Context context, float weight) {
        TextView text = new TextView(context);
        addView(text, new LayoutParams(weight == 0f ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return text;
    }

    public final void setOptionGroupName(String name) {
        groupNameText.setText(name);
    }

    public final void setOptionName(String name) {
        optionNameText.setText(name);
    }

    public final void setOptionQuantity(String quantity) {
        quantityText.setText(quantity);
    }
}
