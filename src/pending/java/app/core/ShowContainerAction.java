package app.core;

import android.view.View;

import oneapp.nl.activation.R;

@Metadata(c = {1, 4, 0}, d = {"", "invoke", "()V", "<anonymous>"}, e = "")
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
            view.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
