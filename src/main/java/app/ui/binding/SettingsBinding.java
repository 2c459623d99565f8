/*
 * Binds the views of a settings screen to typed fields. These are header and label texts, two
 * switches, a row with title, subtitle and info button, value and detail texts, a radio group with
 * two radio buttons and its option text, and five dividers. Only bind is offered, so the caller
 * supplies a tree that is already inflated. bind looks up eighteen children in a fixed order and
 * throws a NullPointerException naming the first missing ID. When all are found, it casts the root
 * to ConstraintLayout and passes nineteen views to the private constructor, so every field is
 * non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import resources.IdRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {

    /**
     * The bound root, available through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final MaterialDivider firstDivider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final MaterialDivider secondDivider;

    /**
     * toggleSwitch and notifySwitch are separate SwitchMaterial lookups under different IDs.
     * Listeners and checked state must be set on the one that matches the setting.
     */
    @NonNull
    public final SwitchMaterial toggleSwitch;

    @NonNull
    public final TextView rowTitle;

    @NonNull
    public final TextView rowSubtitle;

    @NonNull
    public final ImageButton infoButton;

    /**
     * One of five dividers, each found by its own ID. footerDivider is the one that uses the
     * shared bottomDivider ID.
     */
    @NonNull
    public final MaterialDivider rowDivider;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final MaterialDivider sectionDivider;

    @NonNull
    public final SwitchMaterial notifySwitch;

    @NonNull
    public final TextView optionText;

    /**
     * optionRadio and altRadio are bound separately from optionGroup. Each lookup searches from
     * the root, so it finds a button whether or not it sits inside the group.
     */
    @NonNull
    public final MaterialRadioButton optionRadio;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final MaterialRadioButton altRadio;

    @NonNull
    public final MaterialDivider footerDivider;

    /**
     * Private, so instances come only from bind. All nineteen parameters arrive already checked
     * for null.
     */
    private SettingsBinding(@NonNull ConstraintLayout rootView,
                            @NonNull TextView headerText,
                            @NonNull MaterialDivider firstDivider,
                            @NonNull TextView labelText,
                            @NonNull MaterialDivider secondDivider,
                            @NonNull SwitchMaterial toggleSwitch,
                            @NonNull TextView rowTitle,
                            @NonNull TextView rowSubtitle,
                            @NonNull ImageButton infoButton,
                            @NonNull MaterialDivider rowDivider,
                            @NonNull TextView valueText,
                            @NonNull TextView detailText,
                            @NonNull MaterialDivider sectionDivider,
                            @NonNull SwitchMaterial notifySwitch,
                            @NonNull TextView optionText,
                            @NonNull MaterialRadioButton optionRadio,
                            @NonNull RadioGroup optionGroup,
                            @NonNull MaterialRadioButton altRadio,
                            @NonNull MaterialDivider footerDivider) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.firstDivider = firstDivider;
        this.labelText = labelText;
        this.secondDivider = secondDivider;
        this.toggleSwitch = toggleSwitch;
        this.rowTitle = rowTitle;
        this.rowSubtitle = rowSubtitle;
        this.infoButton = infoButton;
        this.rowDivider = rowDivider;
        this.valueText = valueText;
        this.detailText = detailText;
        this.sectionDivider = sectionDivider;
        this.notifySwitch = notifySwitch;
        this.optionText = optionText;
        this.optionRadio = optionRadio;
        this.optionGroup = optionGroup;
        this.altRadio = altRadio;
        this.footerDivider = footerDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View root) {
        int viewId = IdRes.headerText;
        TextView headerText = ViewBindings.findChildViewById(root, viewId);
        if (headerText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.firstDivider;
        MaterialDivider firstDivider = ViewBindings.findChildViewById(root, viewId);
        if (firstDivider == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // The label comes from the settingsLabel ID and, further down, the detail text from
        // settingsDetail. In both cases the field name differs from the ID.
        viewId = IdRes.settingsLabel;
        TextView labelText = ViewBindings.findChildViewById(root, viewId);
        if (labelText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.secondDivider;
        MaterialDivider secondDivider = ViewBindings.findChildViewById(root, viewId);
        if (secondDivider == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.toggleSwitch;
        SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(root, viewId);
        if (toggleSwitch == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.rowTitle;
        TextView rowTitle = ViewBindings.findChildViewById(root, viewId);
        if (rowTitle == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // rowSubtitle is read from the leadingView ID as a TextView, while SearchScreenBinding
        // reads the same ID as an ImageView. In this layout a view of another type under this ID
        // throws ClassCastException at the assignment, before the null check runs.
        viewId = IdRes.leadingView;
        TextView rowSubtitle = ViewBindings.findChildViewById(root, viewId);
        if (rowSubtitle == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.infoButton;
        ImageButton infoButton = ViewBindings.findChildViewById(root, viewId);
        if (infoButton == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.rowDivider;
        MaterialDivider rowDivider = ViewBindings.findChildViewById(root, viewId);
        if (rowDivider == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.valueText;
        TextView valueText = ViewBindings.findChildViewById(root, viewId);
        if (valueText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.settingsDetail;
        TextView detailText = ViewBindings.findChildViewById(root, viewId);
        if (detailText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.sectionDivider;
        MaterialDivider sectionDivider = ViewBindings.findChildViewById(root, viewId);
        if (sectionDivider == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.notifySwitch;
        SwitchMaterial notifySwitch = ViewBindings.findChildViewById(root, viewId);
        if (notifySwitch == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.optionText;
        TextView optionText = ViewBindings.findChildViewById(root, viewId);
        if (optionText == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.optionRadio;
        MaterialRadioButton optionRadio = ViewBindings.findChildViewById(root, viewId);
        if (optionRadio == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // The group is looked up after both radio buttons are declared in the order above. Lookup
        // order affects only which missing ID is reported first, not what is found.
        viewId = IdRes.optionGroup;
        RadioGroup optionGroup = ViewBindings.findChildViewById(root, viewId);
        if (optionGroup == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        viewId = IdRes.altRadio;
        MaterialRadioButton altRadio = ViewBindings.findChildViewById(root, viewId);
        if (altRadio == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // Stored as footerDivider but found under the bottomDivider ID, which OrderDetailBinding
        // and SearchScreenBinding also use.
        viewId = IdRes.bottomDivider;
        MaterialDivider footerDivider = ViewBindings.findChildViewById(root, viewId);
        if (footerDivider == null) {
            throw new NullPointerException(missingId(root, viewId));
        }

        // The arguments follow the constructor's parameter order. Several neighbours share a type,
        // such as the TextViews and MaterialDividers, so a swapped pair would compile but bind the
        // wrong views. A root that is not a ConstraintLayout throws ClassCastException here.
        return new SettingsBinding((ConstraintLayout) root,
                headerText,
                firstDivider,
                labelText,
                secondDivider,
                toggleSwitch,
                rowTitle,
                rowSubtitle,
                infoButton,
                rowDivider,
                valueText,
                detailText,
                sectionDivider,
                notifySwitch,
                optionText,
                optionRadio,
                optionGroup,
                altRadio,
                footerDivider);
    }

    @NonNull
    private static String missingId(@NonNull View root, int id) {
        return "Missing required view with ID: " + root.getResources().getResourceName(id);
    }
}
