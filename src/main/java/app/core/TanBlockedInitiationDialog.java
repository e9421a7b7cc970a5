package app.core;

import kotlin.jvm.internal.Intrinsics;

/** The activation step when sending a TAN is blocked for this user: the bank can unblock it. */
public final class TanBlockedInitiationDialog extends ActivationStepFragment {
    public static final Companion companion = new Companion();
    public Companion.Injector injector;

    @Override
    protected void buildContent() {
        addText(getString(com.brarerix.mobile.R.string.activation_tan_blocked_initiation_message));
        addButton(com.brarerix.mobile.R.string.activation_contact_us, v -> injector.feature.onContactUs());
    }

    public static final class Companion {
        private Companion() {
        }

        public static final class Injector {
            final ActivationRouter feature;

            public Injector(ActivationRouter feature, ActivationAnalytics analytics) {
                Intrinsics.checkNotNullParameter(feature, "feature");
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.feature = feature;
            }
        }
    }
}
