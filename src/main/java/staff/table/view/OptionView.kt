/*
 * A horizontal row of two TextViews built in code: the name fills the free width and the quantity
 * wraps at the end. Setting the group or option name redraws the joined name, and setting the
 * quantity redraws only the count. The mask constructor maps for example mask 6 to (context, null,
 * 0) and mask 0 to the given arguments.
 */
package staff.table.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One option line under an ordered item: the option group's name and the chosen option, then how
 * many. The order rows build it in code and fill it through its three setters.
 */
class OptionView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /** The call form of a constructor whose [attrs] (mask bit 2) and style (bit 4) default. */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mask: Int, marker: DefaultConstructorMarker?) :
        this(context, if (mask and 2 != 0) null else attrs, if (mask and 4 != 0) 0 else defStyleAttr)

    /**
     * Declared before init, so both views exist when init adds them, because Kotlin runs
     * initializers in source order.
     */
    private val nameText = TextView(context)
    private val quantityText = TextView(context)

    init {
        orientation = HORIZONTAL
        // A width of 0 with weight 1 lets the name take all the space the quantity leaves.
        addView(nameText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(quantityText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    var optionGroupName: String? = null
        set(value) {
            field = value
            showName()
        }

    var optionName: String? = null
        set(value) {
            field = value
            showName()
        }

    var optionQuantity: String? = null
        set(value) {
            field = value
            // Quantity 2 shows as x2; null clears the text.
            quantityText.text = value?.let { "x$it" }
        }

    private fun showName() {
        // Nulls are dropped before joining: Sweetness and Extra sugar show Sweetness: Extra sugar,
        // either one alone shows without the colon, and both null show empty text.
        nameText.text = listOfNotNull(optionGroupName, optionName).joinToString(": ")
    }
}
