/*
 * Runs when the step's entry animation finishes. It looks up the step title through the owning
 * fragment's view cache and, if the title is found, asks it to announce itself to accessibility
 * services.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import oneapp.nl.activation.R;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "")
final class AccessibilityAction extends Lambda implements Function0 {
    final DirectionListener directionListener;

    AccessibilityAction(DirectionListener listener) {
        super(0);
        directionListener = listener;
    }

    @Override
    public final Object invoke() {
        View view = (TextView) ((BaseViewFragment) directionListener.fragment).getCachedView(R.ActivationIdIds.step_title);
        if (view != null) {
            // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so a screen reader moves to
            // the title once the step has animated in.
            view.sendAccessibilityEvent(8);
        }
        return Unit.INSTANCE;
    }
}
