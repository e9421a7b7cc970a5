/*
 * Handles each direction delivered when navigation arrives at the legal-age step. It plays the
 * entry animation for that direction, which reveals the container when it starts and focuses the
 * title when it ends, and then records a page view for the legal-age screen.
 */
package app.core;

import oneapp.nl.activation.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/conversation/navigation/Direction;", "direction", "", "invoke", "(Loneapp/nl/activation/conversation/navigation/Direction;)V", "<anonymous>"}, d1 = "")
final class DirectionListener extends Lambda implements Function1 {
    final OfLegalAgeFragment fragment;

    DirectionListener(OfLegalAgeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Direction direction = (Direction) value;
        Intrinsics.checkNotNullParameter(direction, "direction");
        // ShowContainerAction is passed as onStarted and AccessibilityAction as onFinished. Both
        // reach the fragment through this listener's field, so one listener instance serves both
        // hooks.
        OfLegalAgeFragment.animateIn(fragment, direction, new ShowContainerAction(this), new AccessibilityAction(this));
        WelcomeAnalytics analytics = OfLegalAgeFragment.getViewModel(fragment).presenter.analytics;
        int screen = R.ActivationStringIds.of_legal_age_screen;
        analytics.tracker.trackPage(screen);
        analytics.resources.getString(screen);
        return Unit.INSTANCE;
    }
}
