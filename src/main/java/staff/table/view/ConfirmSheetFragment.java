/*
 * Shows a bottom sheet holding one action button; pressing it notifies an optional listener and
 * then dismisses the sheet. Instances come from Companion.create or newInstance, which put the
 * listener straight into a field of the fragment rather than into its arguments. The base class
 * drives setup: createContentView inflates and stores the binding, and bindViews, which reads that
 * binding, attaches the click handler, so it relies on createContentView having run first.
 */
package staff.table.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseBottomSheetFragment;
import app.ui.binding.ActionFooterBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfirmSheetFragment extends BaseBottomSheetFragment {
    public static final ConfirmSheetFragment.Companion Companion = new ConfirmSheetFragment.Companion(null);
    /**
     * Set in createContentView and read in bindViews to reach the action button.
     */
    private ActionFooterBinding binding;
    /**
     * Optional callback; it stays null unless the sheet was built through the Companion.
     */
    private ConfirmSheetFragment.OnConfirmListener listener;

    public ConfirmSheetFragment() {
        super();
    }

    /**
     * With no listener set, the click only dismisses the sheet.
     */
    private static final void onConfirmClicked(ConfirmSheetFragment fragment, View view) {
        ConfirmSheetFragment.OnConfirmListener listener = fragment.listener;
        if (listener != null) {
            listener.onConfirm2();
        }
        // Dismissal comes after the callback, so the listener runs while the sheet is still
        // showing.
        fragment.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // A non-cancelable sheet ignores back presses and taps outside, which leaves the button as
        // the user's way to close it.
        setCancelable(false);
        return dialog;
    }

    @Override
    public View createContentView() {
        ActionFooterBinding inflated = ActionFooterBinding.inflate(LayoutInflater.from(requireContext()));
        binding = inflated;
        ConstraintLayout root = inflated.getRoot();
        return root;
    }

    /**
     * Static setter through which the Companion assigns the private listener field.
     */
    public static final void setListener2(ConfirmSheetFragment fragment, ConfirmSheetFragment.OnConfirmListener listener) {
        fragment.listener = listener;
    }

    @Override
    public void bindViews() {
        // The handler passes this fragment explicitly to the static click method.
        binding.actionButton.setOnClickListener(view -> onConfirmClicked(this, view));
    }

    public static final class Companion {
        /**
         * Builds the fragment and attaches the listener before it is shown.
         */
        public final ConfirmSheetFragment create(ConfirmSheetFragment.OnConfirmListener listener) {
            ConfirmSheetFragment fragment = new ConfirmSheetFragment();
            ConfirmSheetFragment.setListener2(fragment, listener);
            return fragment;
        }

        /** The name the send-order screen creates the sheet by. */
        public final ConfirmSheetFragment newInstance(ConfirmSheetFragment.OnConfirmListener listener) {
            return create(listener);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface OnConfirmListener {

        void onConfirm2();
    }
}
