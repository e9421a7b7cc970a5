package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activation step for a phone number that is not the user's: the number is changed with the
 * bank, so the step leads to contacting it or to an office.
 */
public final class WrongNumberDialog extends ActivationStepFragment {
    public static final Companion companion = new Companion();
    public Companion.Injector injector;

    @Override
    protected void buildContent() {
        addText(getString(com.brarerix.mobile.R.string.activation_wrong_number_message));
        addButton(com.brarerix.mobile.R.string.activation_contact_us, v -> injector.feature.onContactUs());
        addButton(com.brarerix.mobile.R.string.activation_find_branch, v -> injector.feature.onFindBranch());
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
