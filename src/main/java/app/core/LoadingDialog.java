package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The activation step shown while the suitable means are fetched: a progress indicator. Back on
 * it cancels the activation through the listener the host sets (which starts it again).
 */
public final class LoadingDialog extends ActivationStepFragment {
    public static final Companion companion = new Companion();
    public Companion.Impl listener;

    @Override
    protected void buildContent() {
        addText(getString(com.brarerix.mobile.R.string.activation_loading_message));
        addProgress();
    }

    @Override
    public boolean onBackPressed() {
        if (listener != null) {
            listener.onCancel();
            return true;
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The loading step's listener: cancelling runs the host's cancel action. */
        public static final class Impl {
            private final Function0<?> onCancel;

            public Impl(Function0<?> onCancel) {
                Intrinsics.checkNotNullParameter(onCancel, "onLogout");
                this.onCancel = onCancel;
            }

            public void onCancel() {
                onCancel.invoke();
            }
        }
    }
}
