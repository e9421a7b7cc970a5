/*
 * Shows a themed biometric scan dialog and keeps its cancel behaviour in step with its arguments
 * and the live scan state. updateArguments stores the CANCELABLE and FALLBACK_ALLOWED flags in the
 * argument bundle. applyArguments reads them back into the fragment, the dialog and the view
 * model's state. It runs when the view is created and again whenever the scanning or loading value
 * changes. Arguments must be set before the view is created, or applyArguments throws. Cancelling
 * stops the scanner and publishes status and login-cancelled events through the presenter's
 * Biometrics.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.brarerix.mobile.R;

public final class ScanDialogFragment extends DialogFragment {
    private final Biometrics biometrics;

    public ScanDialogFragment(Biometrics biometrics) {
        Intrinsics.checkNotNullParameter(biometrics, "biometrics");
        this.biometrics = biometrics;
    }

    @SuppressLint("PresenterInstanceCreation")
    private final ScanDialogViewModel getViewModel() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {

            @Override
            public <VM extends ViewModel> VM create(Class<VM> aClass) {
                Intrinsics.checkNotNullParameter(aClass, "aClass");
                // One ScanView instance goes to both the presenter and the view model, so
                // presenter actions and bound view state act on the same object.
                final ScanView localSdkManager = new ScanView();
                return (VM) new ScanDialogViewModel(new ScanDialogPresenter(biometrics, localSdkManager), localSdkManager);
            }
        };

        // The provider is keyed to this fragment's store, so the factory runs only on the first
        // call; later getViewModel calls return that same instance.
        final ScanDialogViewModel viewModel = new ViewModelProvider(this.getViewModelStore(), factory).get(ScanDialogViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(\n \u2026      .get(M::class.java)");
        return viewModel;
    }

    
    /**
     * Requires arguments from updateArguments; reads both flags and derives whether a touch
     * outside the dialog cancels it.
     */
    public final void applyArguments() {
        ScanView basketViewModel;
        Boolean bool;
        basketViewModel = getViewModel().view;
        final LoadingState2 loadingState = basketViewModel.fallbackVisible;
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        final boolean fallbackAllowed = arguments.getBoolean("FALLBACK_ALLOWED");
        // Writes the fallback flag only when it differs from the current state.
        if (fallbackAllowed != loadingState.get()) {
            loadingState.set(fallbackAllowed);
        }
        Bundle arguments2 = this.getArguments();
        if (arguments2 == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // If this is false, the dialog is not cancelable and the outside-touch setting is left as
        // it was.
        this.setCancelable(arguments2.getBoolean("CANCELABLE"));
        if (this.isCancelable()) {
            basketViewModel = getViewModel().view;
            bool = basketViewModel.scanning.getValue();
            // A null LiveData value counts as false. Example: CANCELABLE true, scanning null and
            // loading false give an outside-touch setting of true; scanning true gives false.
            final boolean cancelableValue = (bool != null) ? bool.booleanValue() : false;
            // Only cancel on outside touch when neither flag is set
            boolean canceledOnTouchOutside = false;
            if (!cancelableValue) {
                basketViewModel = getViewModel().view;
                bool = basketViewModel.loading.getValue();
                final boolean fallbackValue = (bool != null) ? bool.booleanValue() : false;
                if (!fallbackValue) {
                    canceledOnTouchOutside = true;
                }
            }
            // The dialog can be null here, for example during the first call from onCreateView, so
            // the setting is applied only when a dialog exists.
            final Dialog dialog = this.getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }
        }
    }

    
    /**
     * The first argument is CANCELABLE and the second is FALLBACK_ALLOWED. Replaces any earlier
     * bundle, so both flags must be passed together.
     */
    public final void updateArguments(final boolean b, final boolean b2) {
        this.setArguments(BundleKt.bundleOf(new Pair<String, Boolean>("CANCELABLE", Boolean.valueOf(b)), new Pair<String, Boolean>("FALLBACK_ALLOWED", Boolean.valueOf(b2))));
    }

    
    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed. Any
        // change in scanning re-runs the outside-touch rule.
        getViewModel().view.scanning.observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean changedThis) {
                applyArguments();
            }
        });
        // Loading changes re-run the same rule.
        getViewModel().view.loading.observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean changedThis) {
                applyArguments();
            }
        });
    }

    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        final Biometrics biometrics = getViewModel().presenter.biometrics;
        // Scanning is stopped before the two events are published.
        biometrics.scannerManager.cancelScanning();
        biometrics.authStatusEvents.setValue(new Consumable<>(AuthStatus.ConnectionStateInfo.INSTANCE));
        biometrics.loginEvent.setValue(new Consumable<>(LoginEvent.LoginCancelled.INSTANCE));
    }

    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Runs before inflation so cancelability is set before the dialog is shown.
        applyArguments();
        // Cloning the inflater with a theme wrapper makes the layout inflate with the scan dialog
        // style. It is not attached to the container.
        ApprovalBinding scanDialogBinding = DataBindingUtil.inflate(layoutInflater.cloneInContext(new ContextThemeWrapper(this.requireContext(), R.style.scanDialogTheme)), com.brarerix.mobile.module.biometrics.R.layout.biometrics__dialog_scan, viewGroup, false);
        // A lifecycle owner lets the binding observe LiveData from the view model.
        scanDialogBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        scanDialogBinding.setPresenter(getViewModel().presenter);
        scanDialogBinding.setViewModel(getViewModel().view);
        Intrinsics.checkNotNullExpressionValue(scanDialogBinding, "DataBindingUtil.inflate<\u2026 viewModel.view\n        }");
        final View root = scanDialogBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "DataBindingUtil.inflate<\u2026Model.view\n        }.root");
        return root;
    }
}
