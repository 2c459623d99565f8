/*
 * A bottom sheet that shows a QR payment for one table, identified by a long id in its arguments.
 * Two Koin view models, a QrCodePaymentViewModel and a PaymentViewModel, are resolved lazily. Both
 * receive that id as a parameter and are kept in this sheet's store. createContentView inflates
 * the binding, setupViews maps their LiveData onto the views, and bindViews wires three click
 * handlers. The binding is assigned only in createContentView, and each later read in the handlers
 * throws if it is still null. createContentView must therefore run before setupViews, bindViews or
 * the delayed hint runnable.
 */
package staff.table.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.base.BaseBottomSheetFragment;
import app.qrpayment.viewmodel.QrCodePaymentViewModel;
import app.ui.binding.DetailBinding2;
import payment.PaymentViewModel;
import res.Strings;
import ui.dialog.ChangeOrderAlertDialog;
import ui.dialog.ErrorBillDialog;

public final class TableDetailSheet extends BaseBottomSheetFragment implements ChangeOrderAlertDialog.Listener {
    /**
     * Companion and FACTORY are the same Factory instance; Factory.newInstance is how a sheet gets
     * its table id argument and listener together.
     */
    public static final Factory Companion = new Factory(null);
    /** The name the bill screen opens the sheet by. */
    public static final Factory FACTORY = Companion;
    /**
     * Both holders use LazyThreadSafetyMode.NONE, so the first getValue resolves the view model
     * without synchronisation and later calls return the same instance.
     */
    private final kotlin.Lazy tableViewModel;
    private final kotlin.Lazy sheetViewModel;
    /**
     * Null until createContentView runs; every handler checks it and throws
     * UninitializedPropertyAccessException("binding") rather than using null.
     */
    private DetailBinding2 binding;
    /**
     * Set by Factory.newInstance or setListener and never placed in the arguments bundle; it may
     * be null, and then closing only dismisses.
     */
    private Listener listener;

    /**
     * Told when the close button is pressed, before the sheet dismisses itself; confirming a
     * change-order dialog dismisses without calling it.
     */
    public interface Listener {
        void onClose();
    }

    /**
     * The two producers read "extra-table-id" through requireArguments, which throws if no
     * arguments are set; they are only stored here, so arguments just have to be set before the
     * first view-model access.
     */
    public TableDetailSheet() {
        class TableIdProvider extends kotlin.jvm.internal.Lambda<org.koin.core.parameter.ParametersHolder> implements kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder> {
            @Override
            public final org.koin.core.parameter.ParametersHolder invoke() {
                // Bundle.getLong returns 0 when the key is missing from an existing bundle, so a
                // sheet given empty arguments would request the view model for table 0.
                long tableId = TableDetailSheet.this.requireArguments().getLong("extra-table-id");
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(tableId);
            }
            TableIdProvider() { super(0); }
        }
        // Same body as TableIdProvider; each lazy gets its own producer instance, and both pass
        // the identical id.
        class SheetIdProvider extends kotlin.jvm.internal.Lambda<org.koin.core.parameter.ParametersHolder> implements kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder> {
            @Override
            public final org.koin.core.parameter.ParametersHolder invoke() {
                long tableId = TableDetailSheet.this.requireArguments().getLong("extra-table-id");
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(tableId);
            }
            SheetIdProvider() { super(0); }
        }

        kotlin.jvm.functions.Function0 tablePid = new TableIdProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        // The owner producer wraps this sheet and the extras producer is null, so
        // TableViewModelLazy falls back to this fragment's default creation extras.
        tableViewModel = kotlin.LazyKt.lazy(mode, new TableViewModelLazy(this, null,
                fragmentProvider, null, tablePid));

        kotlin.jvm.functions.Function0 sheetPid = new SheetIdProvider();
        SheetFragmentProvider sheetProvider = new SheetFragmentProvider(this);
        // SheetFragmentProvider returns this sheet, so the payment view model lives in this
        // sheet's store rather than its host's.
        sheetViewModel = kotlin.LazyKt.lazy(mode, new SheetViewModelLazy(this, null,
                sheetProvider, null, sheetPid));
    }

    /**
     * The listener is notified before dismiss, so it runs while the sheet is still attached; a
     * null listener is simply skipped.
     */
    private static void onCloseClicked(TableDetailSheet this$0, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener = this$0.listener;
        if (listener != null) {
            listener.onClose();
        }
        this$0.dismiss();
    }

    /**
     * The primary button re-checks payment status instead of reloading the QR code.
     */
    private static void onRetryClicked(TableDetailSheet this$0, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getTableViewModel().checkPaymentStatus();
    }

    /**
     * textLabelA asks the table view model to fetch the QR code payment again, which drives the
     * loading, bitmap and text observers below.
     */
    private static void onRefreshClicked(TableDetailSheet this$0, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getTableViewModel().getQrCodePayment();
    }

    /**
     * The Lazy is untyped, so the value is cast; the first call here triggers
     * SheetViewModelLazy.invoke and the Koin resolution.
     */
    private final PaymentViewModel getSheetViewModel() {
        return (PaymentViewModel) sheetViewModel.getValue();
    }

    private final QrCodePaymentViewModel getTableViewModel() {
        return (QrCodePaymentViewModel) tableViewModel.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with this fragment's theme and sets the sheet behaviour's state before
        // returning it, so the sheet opens in that state.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.getBehavior().setState(3);
        return dialog;
    }

    @Override
    public View createContentView() {
        // Inflates with no parent, keeps the binding that every other method reads, and returns
        // its root as the sheet's content view.
        DetailBinding2 binding2 = DetailBinding2.inflate(LayoutInflater.from(requireContext()));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.from(requireContext()))");
        this.binding = binding2;
        return binding2.getRoot();
    }

    /**
     * Each observer uses the view lifecycle owner, so updates stop when the view is destroyed.
     * Each handler returns Unit only because Function1 needs a result.
     */
    @Override
    public void setupViews() {
        observeErrors(getTableViewModel());

        // A loading value of true shows child 1 of flipperControl, and false shows child 0. The
        // cast unboxes the value, so a null emission would throw NullPointerException.
        getTableViewModel().getLoading().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                boolean it = (boolean) p1;
                if (it) {
                    DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                    if (detailBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        detailBinding2 = null;
                    }
                    detailBinding2.flipperControl.setDisplayedChild(1);
                } else {
                    DetailBinding2 detailBinding22 = TableDetailSheet.this.binding;
                    if (detailBinding22 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        detailBinding22 = null;
                    }
                    detailBinding22.flipperControl.setDisplayedChild(0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }));

        // Each bitmap makes the content layout and the primary button visible, then shows the
        // image in imageRight.
        getTableViewModel().getQrBitmap().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                Bitmap it = (Bitmap) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                detailBinding2.layoutContent.setVisibility(View.VISIBLE);
                DetailBinding2 detailBinding22 = TableDetailSheet.this.binding;
                if (detailBinding22 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding22 = null;
                }
                detailBinding22.buttonPrimary.setVisibility(View.VISIBLE);
                DetailBinding2 detailBinding23 = TableDetailSheet.this.binding;
                if (detailBinding23 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding23 = null;
                }
                detailBinding23.imageRight.setImageBitmap(it);
                return kotlin.Unit.INSTANCE;
            }
        }));

        // The amount arrives already formatted as a String and is shown in textQuantity as is.
        getTableViewModel().getFormattedAmount().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                detailBinding2.textQuantity.setText(it);
                return kotlin.Unit.INSTANCE;
            }
        }));

        // The restaurant name is shown as the sheet's title.
        getTableViewModel().getRestaurantName().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                detailBinding2.textTitle.setText(it);
                return kotlin.Unit.INSTANCE;
            }
        }));

        // The reference is passed as the single format argument of reference_number_format, so the
        // subtitle carries the surrounding text from that resource.
        getTableViewModel().getPaymentReference().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                detailBinding2.textSubtitle.setText(TableDetailSheet.this.getString(Strings.reference_number_format, it));
                return kotlin.Unit.INSTANCE;
            }
        }));

        // Success shows child 2 of flipperControl; a later loading change would switch the same
        // flipper back to child 0 or 1.
        getSheetViewModel().getSuccessEvent().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                kotlin.Unit it = (kotlin.Unit) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                detailBinding2.flipperControl.setDisplayedChild(2);
                return kotlin.Unit.INSTANCE;
            }
        }));

        // The footer text from the payment view model is shown unchanged.
        getSheetViewModel().getFooterText().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                detailBinding2.textFooter.setText(it);
                return kotlin.Unit.INSTANCE;
            }
        }));

        // The note is wrapped in the note_format resource, like the reference above.
        getSheetViewModel().getNoteText().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                detailBinding2.textNote.setText(TableDetailSheet.this.getString(Strings.note_format, it));
                return kotlin.Unit.INSTANCE;
            }
        }));

        // The payload is not read; each emission (a payment still in progress) only shows the
        // hint.
        getTableViewModel().getNavigateEvent().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                kotlin.Unit it = (kotlin.Unit) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                detailBinding2.textHint.setVisibility(View.VISIBLE);
                // Each event posts its own runnable, and none is cancelled. With events at 0 s and
                // 2 s, the first runnable hides the hint at 3 s, only one second after the second
                // event showed it again.
                TableDetailSheet sheet = TableDetailSheet.this;
                // Hide the hint again after three seconds
                new Handler(Looper.getMainLooper()).postDelayed(new HideDelayedRunnable(sheet), 3000L);
                return kotlin.Unit.INSTANCE;
            }
        }));

        // A second observer on the same loading LiveData maps true to child 1 and false to child
        // 0, like the first. Each change therefore sets flipperControl twice to the same child.
        getTableViewModel().getLoading().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                boolean it = (boolean) p1;
                if (it) {
                    DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                    if (detailBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        detailBinding2 = null;
                    }
                    detailBinding2.flipperControl.setDisplayedChild(1);
                } else {
                    DetailBinding2 detailBinding22 = TableDetailSheet.this.binding;
                    if (detailBinding22 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        detailBinding22 = null;
                    }
                    detailBinding22.flipperControl.setDisplayedChild(0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }));

        // Each countdown string switches flipperSide to child 0 and writes the text into
        // textLabelB.
        getTableViewModel().getCountdownText().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                detailBinding2.flipperSide.setDisplayedChild(0);
                DetailBinding2 detailBinding22 = TableDetailSheet.this.binding;
                if (detailBinding22 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding22 = null;
                }
                detailBinding22.textLabelB.setText(it);
                return kotlin.Unit.INSTANCE;
            }
        }));

        // The dialog gets this sheet as its listener, so confirming it calls onConfirm, which
        // dismisses the sheet; it is shown in the child fragment manager without a tag.
        getSheetViewModel().getChangeOrderEvent().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                kotlin.Unit it = (kotlin.Unit) p1;
                ChangeOrderAlertDialog alertDialog = ChangeOrderAlertDialog.Companion.newInstance(TableDetailSheet.this);
                alertDialog.show(TableDetailSheet.this.getChildFragmentManager(), null);
                return kotlin.Unit.INSTANCE;
            }
        }));

        // The payload is not read; each emission only makes flipperSide visible, and nothing in
        // this class hides it again.
        getTableViewModel().getKbankEvent().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                kotlin.Unit it = (kotlin.Unit) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                detailBinding2.flipperSide.setVisibility(View.VISIBLE);
                return kotlin.Unit.INSTANCE;
            }
        }));

        // Any load failure opens an ErrorBillDialog titled with the not-response string in the
        // child fragment manager; the sheet itself stays open.
        getTableViewModel().getLoadFailedEvent().observe(getViewLifecycleOwner(), new ObserverWrapper(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object p1) {
                kotlin.Unit it = (kotlin.Unit) p1;
                ErrorBillDialog.Factory f = ErrorBillDialog.Companion;
                String msg = TableDetailSheet.this.getString(Strings.dialog_error_not_response_title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.dialo…error_not_response_title)");
                ErrorBillDialog dialog = f.newInstance(msg);
                dialog.show(TableDetailSheet.this.getChildFragmentManager(), null);
                return kotlin.Unit.INSTANCE;
            }
        }));
    }

    /**
     * The binding is re-checked before each of the three listeners. buttonSecondary closes,
     * buttonPrimary retries the status check, and textLabelA refreshes the QR code.
     */
    @Override
    public void bindViews() {
        TableDetailSheet sheet = this;
        DetailBinding2 detailBinding2 = sheet.binding;
        if (detailBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailBinding2 = null;
        }
        detailBinding2.buttonSecondary.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCloseClicked(TableDetailSheet.this, view);
                    }
                } );
        DetailBinding2 detailBinding22 = sheet.binding;
        if (detailBinding22 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailBinding22 = null;
        }
        detailBinding22.buttonPrimary.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRetryClicked(TableDetailSheet.this, view);
                    }
                } );
        DetailBinding2 detailBinding23 = sheet.binding;
        if (detailBinding23 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailBinding23 = null;
        }
        detailBinding23.textLabelA.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRefreshClicked(TableDetailSheet.this, view);
                    }
                } );
    }

    /**
     * Called back by ChangeOrderAlertDialog; unlike the close button, it dismisses without
     * notifying the listener.
     */
    @Override
    public void onConfirm() {
        dismiss();
    }

    /**
     * The private constructor and the marker constructor do the same thing; Companion is built
     * through the marker one with a null argument.
     */
    public static final class Factory {
        private Factory() {  }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The id goes into the arguments under "extra-table-id", the key both id providers read.
         * The listener must be non-null here and is assigned straight to the field.
         */
        public TableDetailSheet newInstance(long tablePid, Listener listener) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            TableDetailSheet dialog = new TableDetailSheet();
            Bundle args = new Bundle();
            args.putLong("extra-table-id", tablePid);
            dialog.setArguments(args);
            dialog.listener = listener;
            return dialog;
        }
    }

    /**
     * Returns the field as is, possibly null; HideDelayedRunnable uses it and performs its own
     * null check.
     */
    public static DetailBinding2 getBinding(TableDetailSheet sheet) {
        return sheet.binding;
    }

    /**
     * Replaces the listener without any check, so passing null stops the close button from
     * notifying anyone.
     */
    public static void setListener(TableDetailSheet sheet, Listener listener) {
        sheet.listener = listener;
    }
}
