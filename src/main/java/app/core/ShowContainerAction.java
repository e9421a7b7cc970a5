/*
 * Runs as the start hook of the entry animation. It makes the step container, which onViewCreated
 * hid on a fresh creation, visible again through the fragment's view cache, and does nothing when
 * that view is absent.
 */
package app.core;

import android.view.View;

import oneapp.nl.activation.R;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "")
final class ShowContainerAction extends Lambda implements Function0 {
    final DirectionListener directionListener;

    ShowContainerAction(DirectionListener listener) {
        super(0);
        directionListener = listener;
    }

    @Override
    public final Object invoke() {
        View view = (ToolbarBinding3) ((BaseViewFragment) directionListener.fragment).getCachedView(R.ActivationIdIds.step_container);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
