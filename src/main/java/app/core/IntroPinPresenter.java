package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the registration's intro-PIN screen (IntroPinViewModel): tracks the page when started;
 * continuing asks for the set-PIN step of the profile being registered, with its SRP salt.
 */
public final class IntroPinPresenter implements MvpPresenter {
    final IntroPinFeature feature;
    final RegistrationAnalytics analytics;
    public final String profileId;
    public final String srpSalt;

    /** Posts the set-PIN step (profileId, srpSalt) once the user continues. */
    public final ConsentStateContainer.Events<SetPinStep> continueEvents = new ConsentStateContainer.Events<>();

    public IntroPinPresenter(IntroPinFeature feature, RegistrationAnalytics analytics, String profileId, String srpSalt) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(srpSalt, "srpSalt");
        this.feature = feature;
        this.analytics = analytics;
        this.profileId = profileId;
        this.srpSalt = srpSalt;
    }

    @Override
    public void start() {
        analytics.introPinPage();
    }

    /** The user read the intro and continues to choosing the PIN. */
    public final void onContinueClicked() {
        analytics.introPinContinue();
        continueEvents.post(new SetPinStep(profileId, srpSalt));
    }

    @Override
    public void clear() {
        // Nothing runs in the background on this screen.
    }

    /** The set-PIN step the intro leads to. */
    public static final class SetPinStep {
        public final String profileId;
        public final String srpSalt;

        public SetPinStep(String profileId, String srpSalt) {
            this.profileId = profileId;
            this.srpSalt = srpSalt;
        }
    }
}
