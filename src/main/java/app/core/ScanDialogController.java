package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/** Shows the app's scan dialog over an activity when its biometrics ask for one. */
public final class ScanDialogController {
    private static final String TAG = "ScanDialogFragment";
    private final FragmentActivity activity;

    public ScanDialogController(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /** Shows the dialog for biometrics unless one is already on screen. */
    public final void show(Biometrics biometrics) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            new ScanDialogFragment(biometrics).show(fragmentManager, TAG);
        }
    }

    public static final class ScanDialogObserver implements Observer<Consumable<Biometrics>> {
        private final ScanDialogController controller;

        public ScanDialogObserver(ScanDialogController controller) {
            Intrinsics.checkNotNullParameter(controller, "controller");
            this.controller = controller;
        }

        @Override
        public final void onChanged(Consumable<Biometrics> event) {
            if (event != null && event.consumed.compareAndSet(false, true)) {
                controller.show(event.content);
            }
        }
    }
}
