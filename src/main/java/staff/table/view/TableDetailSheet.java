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
import payment.SheetViewModel;
import res.Strings;
import ui.dialog.ChangeOrderAlertDialog;
import ui.dialog.ErrorBillDialog;

/**
 * Bottom sheet for one table's QR payment. It is built through Factory.newInstance, which puts the
 * table id in the arguments and attaches the listener. Two view models drive it:
 * QrCodePaymentViewModel for the QR, amount and loading state, and SheetViewModel for the success,
 * footer, note and change-order events.
 */
public final class TableDetailSheet extends BaseBottomSheetFragment implements ChangeOrderAlertDialog.Listener {
    public static final Factory Companion = new Factory(null);
    private final bc.i_2 tableViewModel;
    private final bc.i_2 sheetViewModel;
    private DetailBinding2 binding;
    /**
     * Set only by Factory.newInstance or setListener and never stored in the arguments. A sheet
     * the framework recreates from its arguments has no listener, so onCloseClicked then skips the
     * callback.
     */
    private Listener listener;

    public interface Listener {
        void onClose();
    }

    /**
     * Both view models get the table id through their own parameter provider, and both use this
     * fragment as their ViewModelStoreOwner.
     */
    public TableDetailSheet() {
        class TableIdProvider extends oc.o_2<en.a_2> implements nc.a_2<en.a_2> {
            @Override
            public final en.a_2 c() {
                // requireArguments fails when no arguments were set, so the sheet must be created
                // through Factory.newInstance. The id is read when a provider is invoked, not at
                // construction, because arguments are attached only after the constructor returns.
                long tableId = TableDetailSheet.this.requireArguments().getLong("extra-table-id");
                return en.b_2.b(tableId);
            }
            TableIdProvider() { super(0); }
        }
        class SheetIdProvider extends oc.o_2<en.a_2> implements nc.a_2<en.a_2> {
            @Override
            public final en.a_2 c() {
                long tableId = TableDetailSheet.this.requireArguments().getLong("extra-table-id");
                return en.b_2.b(tableId);
            }
            SheetIdProvider() { super(0); }
        }

        nc.a_2 tablePid = new TableIdProvider();
        // Returns this fragment itself, so the view model is kept in this sheet's ViewModelStore
        // rather than the activity's.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        bc.m mode = bc.m.NONE;
        tableViewModel = bc.j_2.a(mode, new TableViewModelLazy(this, null,
                fragmentProvider, null, tablePid));

        nc.a_2 sheetPid = new SheetIdProvider();
        SheetFragmentProvider sheetProvider = new SheetFragmentProvider(this);
        sheetViewModel = bc.j_2.a(mode, new SheetViewModelLazy(this, null,
                sheetProvider, null, sheetPid));
    }

    /**
     * The listener is told first, and only then does L2 run; the listener may be null.
     */
    private static void onCloseClicked(TableDetailSheet this$0, View view) {
        oc.m.g(this$0, "this$0");
        Listener listener = this$0.listener;
        if (listener != null) {
            listener.onClose();
        }
        this$0.L2();
    }

    private static void onRetryClicked(TableDetailSheet this$0, View view) {
        oc.m.g(this$0, "this$0");
        // Wired to the primary button, which shows only once a QR bitmap has arrived.
        this$0.getTableViewModel().checkPaymentStatus();
    }

    private static void onRefreshClicked(TableDetailSheet this$0, View view) {
        oc.m.g(this$0, "this$0");
        // Wired to textLabelA to ask for a new QR code.
        this$0.getTableViewModel().getQrCodePayment();
    }

    private final SheetViewModel getSheetViewModel() {
        return (SheetViewModel) sheetViewModel.getValue();
    }

    private final QrCodePaymentViewModel getTableViewModel() {
        return (QrCodePaymentViewModel) tableViewModel.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.s().H0(3);
        return dialog;
    }

    @Override
    public View createContentView() {
        DetailBinding2 binding2 = DetailBinding2.inflate(LayoutInflater.from(requireContext()));
        oc.m.f(binding2, "inflate(LayoutInflater.from(requireContext()))");
        // The only place the binding is assigned; bindViews, every observer and
        // HideDelayedRunnable read it from this field.
        this.binding = binding2;
        return binding2.getRoot();
    }

    /**
     * All observers use the view lifecycle owner, so they stop when the view is destroyed, not the
     * fragment.
     */
    @Override
    public void setupViews() {
        observeErrors(getTableViewModel());

        // flipperMain children: 1 while loading, 0 otherwise, and 2 on the success event. A later
        // loading update switches away from the success child.
        getTableViewModel().getLoading().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                boolean it = (boolean) p1;
                if (it) {
                    DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                    if (detailBinding2 == null) {
                        oc.m.u("binding");
                        detailBinding2 = null;
                    }
                    detailBinding2.flipperMain.setDisplayedChild(1);
                } else {
                    DetailBinding2 detailBinding22 = TableDetailSheet.this.binding;
                    if (detailBinding22 == null) {
                        oc.m.u("binding");
                        detailBinding22 = null;
                    }
                    detailBinding22.flipperMain.setDisplayedChild(0);
                }
                return bc.a0_2.a;
            }
        }));

        // A new bitmap reveals the content and the retry button before the image is set, so both
        // stay visible on every later bitmap too.
        getTableViewModel().getQrBitmap().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                Bitmap it = (Bitmap) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    oc.m.u("binding");
                    detailBinding2 = null;
                }
                detailBinding2.layoutContent.setVisibility(View.VISIBLE);
                DetailBinding2 detailBinding22 = TableDetailSheet.this.binding;
                if (detailBinding22 == null) {
                    oc.m.u("binding");
                    detailBinding22 = null;
                }
                detailBinding22.buttonPrimary.setVisibility(View.VISIBLE);
                DetailBinding2 detailBinding23 = TableDetailSheet.this.binding;
                if (detailBinding23 == null) {
                    oc.m.u("binding");
                    detailBinding23 = null;
                }
                detailBinding23.imageRight.setImageBitmap(it);
                return bc.a0_2.a;
            }
        }));

        getTableViewModel().getFormattedAmount().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    oc.m.u("binding");
                    detailBinding2 = null;
                }
                detailBinding2.textQuantity.setText(it);
                return bc.a0_2.a;
            }
        }));

        getTableViewModel().getRestaurantName().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    oc.m.u("binding");
                    detailBinding2 = null;
                }
                detailBinding2.textTitle.setText(it);
                return bc.a0_2.a;
            }
        }));

        getTableViewModel().getPaymentReference().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    oc.m.u("binding");
                    detailBinding2 = null;
                }
                // The reference is formatted into a string resource rather than shown raw.
                detailBinding2.textSubtitle.setText(TableDetailSheet.this.getString(Strings.reference_number_format, it));
                return bc.a0_2.a;
            }
        }));

        // Only the arrival of the event matters; its payload is not read.
        getSheetViewModel().getSuccessEvent().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                bc.a0_2 it = (bc.a0_2) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    oc.m.u("binding");
                    detailBinding2 = null;
                }
                detailBinding2.flipperMain.setDisplayedChild(2);
                return bc.a0_2.a;
            }
        }));

        getSheetViewModel().getFooterText().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    oc.m.u("binding");
                    detailBinding2 = null;
                }
                detailBinding2.textFooter.setText(it);
                return bc.a0_2.a;
            }
        }));

        getSheetViewModel().getNoteText().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    oc.m.u("binding");
                    detailBinding2 = null;
                }
                detailBinding2.textNote.setText(TableDetailSheet.this.getString(Strings.note_format, it));
                return bc.a0_2.a;
            }
        }));

        // Despite the name, the payload is not text and is not read; each emission only shows the
        // hint.
        getTableViewModel().getCountdownText().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                bc.a0_2 it = (bc.a0_2) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    oc.m.u("binding");
                    detailBinding2 = null;
                }
                // Each event posts its own hide runnable, and none is ever removed. With events 1
                // s apart, the first runnable hides the hint 2 s after the second event instead of
                // 3 s.
                detailBinding2.textHint.setVisibility(View.VISIBLE);
                TableDetailSheet sheet = TableDetailSheet.this;
                // Hide the hint again after three seconds
                new Handler(Looper.getMainLooper()).postDelayed(new HideDelayedRunnable(sheet), 3000L);
                return bc.a0_2.a;
            }
        }));

        getTableViewModel().getLoading().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                boolean it = (boolean) p1;
                if (it) {
                    DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                    if (detailBinding2 == null) {
                        oc.m.u("binding");
                        detailBinding2 = null;
                    }
                    detailBinding2.flipperMain.setDisplayedChild(1);
                } else {
                    DetailBinding2 detailBinding22 = TableDetailSheet.this.binding;
                    if (detailBinding22 == null) {
                        oc.m.u("binding");
                        detailBinding22 = null;
                    }
                    detailBinding22.flipperMain.setDisplayedChild(0);
                }
                return bc.a0_2.a;
            }
        }));

        // Always selects child 0 of flipperSide; the side flipper itself is made visible only by
        // the KBank event.
        getTableViewModel().getSideMessage().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    oc.m.u("binding");
                    detailBinding2 = null;
                }
                detailBinding2.flipperSide.setDisplayedChild(0);
                DetailBinding2 detailBinding22 = TableDetailSheet.this.binding;
                if (detailBinding22 == null) {
                    oc.m.u("binding");
                    detailBinding22 = null;
                }
                detailBinding22.textLabelB.setText(it);
                return bc.a0_2.a;
            }
        }));

        // This sheet is passed as the dialog's listener, so confirming calls onConfirm below.
        getSheetViewModel().getChangeOrderEvent().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                bc.a0_2 it = (bc.a0_2) p1;
                ChangeOrderAlertDialog alertDialog = ChangeOrderAlertDialog.Companion.newInstance(TableDetailSheet.this);
                alertDialog.Z2(TableDetailSheet.this.o0(), null);
                return bc.a0_2.a;
            }
        }));

        // Only reveals flipperSide and never hides it again.
        getTableViewModel().getKbankEvent().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                bc.a0_2 it = (bc.a0_2) p1;
                DetailBinding2 detailBinding2 = TableDetailSheet.this.binding;
                if (detailBinding2 == null) {
                    oc.m.u("binding");
                    detailBinding2 = null;
                }
                detailBinding2.flipperSide.setVisibility(View.VISIBLE);
                return bc.a0_2.a;
            }
        }));

        // Shows the error dialog every time the event fires; its title comes from a string
        // resource.
        getTableViewModel().getLoadFailedEvent().observe(getViewLifecycleOwner(), new ObserverWrapper(new nc.l_2() {
            @Override
            public Object invoke(Object p1) {
                bc.a0_2 it = (bc.a0_2) p1;
                ErrorBillDialog.Factory f = ErrorBillDialog.Companion;
                String msg = TableDetailSheet.this.getString(Strings.dialog_error_not_response_title);
                oc.m.f(msg, "getString(R.string.dialo…error_not_response_title)");
                ErrorBillDialog dialog = f.newInstance(msg);
                dialog.Z2(TableDetailSheet.this.o0(), null);
                return bc.a0_2.a;
            }
        }));
    }

    @Override
    public void bindViews() {
        TableDetailSheet sheet = this;
        DetailBinding2 detailBinding2 = sheet.binding;
        if (detailBinding2 == null) {
            oc.m.u("binding");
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
            oc.m.u("binding");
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
            oc.m.u("binding");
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

    @Override
    public void onConfirm() {
        L2();
    }

    /**
     * Creates configured sheets; it is reached through the static Companion field.
     */
    public static final class Factory {
        private Factory() {  }

        /**
         * The marker argument is ignored; Companion passes null.
         */
        public Factory(oc.g_2 marker) {
            this();
        }

        /**
         * The id travels in the arguments bundle, but the listener is only kept on this instance.
         */
        public TableDetailSheet newInstance(long tablePid, Listener listener) {
            oc.m.g(listener, "listener");
            TableDetailSheet dialog = new TableDetailSheet();
            Bundle args = new Bundle();
            args.putLong("extra-table-id", tablePid);
            dialog.setArguments(args);
            dialog.listener = listener;
            return dialog;
        }
    }

    /**
     * Static access to the private binding for HideDelayedRunnable; it returns null before
     * createContentView has run.
     */
    public static DetailBinding2 getBinding(TableDetailSheet sheet) {
        return sheet.binding;
    }

    /**
     * Lets a caller reattach a listener, for example after the sheet was recreated without one.
     */
    public static void setListener(TableDetailSheet sheet, Listener listener) {
        sheet.listener = listener;
    }
}
