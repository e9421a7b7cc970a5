package app.core;

import android.view.View;
import android.widget.TextView;

import oneapp.nl.activation.R;

@Metadata(c = {1, 4, 0}, d = {"", "invoke", "()V", "<anonymous>"}, e = "")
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
            view.sendAccessibilityEvent(8);
        }
        return Unit.INSTANCE;
    }
}
