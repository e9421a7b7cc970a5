package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import oneapp.nl.enrollment.common.a11y.ToolbarAccessibilityLifecycleObserver;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/integration/finalize/FinalizeNewDeviceFragment;",
        "Loneapp/nl/enrollment/integration/finalize/FinalizeNewDeviceBaseFragment;",
        "Loneapp/nl/enrollment/common/Backable;", "Landroid/view/LayoutInflater;", "inflater",
        "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;",
        "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;",
        "<init>", "()V", "Companion", "integration-utils_release"}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u000e2\u00020\u00012\u00020\u0002:\u0001\u000eB\u0007\u00a2\u0006\u0004\b\f\u0010\rJ-\u0010\n\u001a\u0004\u0018\u00010\t2\u0006\u0010\u0004\u001a\u00020\u00032\b\u0010\u0006\u001a\u0004\u0018\u00010\u00052\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\u000f")
public final class FinalizeNewDeviceFragment extends FinalizeNewDeviceBaseFragment implements Backable {
    public static final Companion Companion = new Companion((byte) 0);
    private HashMap cache;

    @Override
    public final void clearCachedViews() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FinalizeErrorBinding enrollmentIntegrationFinalizeErrorInflate = FinalizeErrorBinding.inflate(layoutInflater, viewGroup);
        enrollmentIntegrationFinalizeErrorInflate.setLifecycleOwner(getViewLifecycleOwner());
        enrollmentIntegrationFinalizeErrorInflate.setViewModel(super.viewModel.getValue().viewModel);
        Toolbar navigationToolbar = enrollmentIntegrationFinalizeErrorInflate.primaryButton;
        navigationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FinalizeNewDeviceFragment.this.onBackPressed();
            }
        });
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ToolbarAccessibilityBinder.bind(navigationToolbar, viewLifecycleOwner);
        Toolbar toolbar = enrollmentIntegrationFinalizeErrorInflate.secondaryButton;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FinalizeNewDeviceFragment.this.onBackPressed();
            }
        });
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        ToolbarAccessibilityBinder.bind(toolbar, viewLifecycleOwner2);
        ((View) enrollmentIntegrationFinalizeErrorInflate.actionButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FinalizePresenter presenter = FinalizeNewDeviceFragment.this.viewModel.getValue().presenter;
                presenter.analytics.trackLoginClicked();
                FinalizeViewModel viewState = presenter.viewState;
                FinalizeState.Completed state = FinalizeState.Completed.INSTANCE;
                Intrinsics.checkNotNullParameter(state, "state");
                viewState.input.setValue(new Consumable<>(state));
            }
        });
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        Lifecycle lifecycle = viewLifecycleOwner3.getLifecycle();
        Toolbar accessibleToolbar = enrollmentIntegrationFinalizeErrorInflate.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(accessibleToolbar, "toolbar");
        lifecycle.addObserver(new ToolbarAccessibilityLifecycleObserver(accessibleToolbar));
        Intrinsics.checkNotNullExpressionValue(enrollmentIntegrationFinalizeErrorInflate, "EnrollmentIntegrationFin\u2026erver(toolbar))\n        }");
        return enrollmentIntegrationFinalizeErrorInflate.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/integration/finalize/FinalizeNewDeviceFragment$Companion;", "",
            "Loneapp/nl/enrollment/integration/finalize/FinalizeNewDeviceFragment;", "newInstance",
            "()Loneapp/nl/enrollment/integration/finalize/FinalizeNewDeviceFragment;", "<init>", "()V",
            "integration-utils_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
