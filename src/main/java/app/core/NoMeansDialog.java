package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activation step for a customer without a means the app can activate with: the device is
 * activated at an office of the bank or with its help, so the step leads there.
 */
public final class NoMeansDialog extends ActivationStepFragment {
    public static final Companion companion = new Companion();
    public Companion.Injector injector;

    @Override
    protected void buildContent() {
        addText(getString(com.brarerix.mobile.R.string.activation_no_means_message));
        addButton(com.brarerix.mobile.R.string.activation_find_branch, v -> injector.feature.onFindBranch());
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
