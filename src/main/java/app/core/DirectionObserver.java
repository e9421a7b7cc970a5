package app.core;

import android.view.View;
import android.widget.TextView;

import oneapp.nl.activation.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/conversation/navigation/Direction;", "direction", "", "invoke",
        "(Loneapp/nl/activation/conversation/navigation/Direction;)V", "<anonymous>"}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
final class DirectionObserver extends Lambda implements Function1 {
    final DutchPassportFragment fragment;

    DirectionObserver(DutchPassportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Direction direction = (Direction) value;
        Intrinsics.checkNotNullParameter(direction, "direction");
        @Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class ShowLoadingAction extends Lambda implements Function0 {
            ShowLoadingAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View view = (StepContentView) ((BaseViewFragment) fragment).getCachedView(R.id.content);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
        @Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class AnnounceTitleAction extends Lambda implements Function0 {
            AnnounceTitleAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View view = (TextView) ((BaseViewFragment) fragment).getCachedView(R.id.question);
                if (view != null) {
                    view.sendAccessibilityEvent(8);
                }
                return Unit.INSTANCE;
            }
        }
        DutchPassportFragment.animateIn(fragment, direction, new ShowLoadingAction(), new AnnounceTitleAction());
        WelcomeAnalytics analytics = DutchPassportFragment.getViewModel(fragment).presenter.analytics;
        int screen = R.string.screen;
        analytics.tracker.trackPage(screen);
        analytics.resources.getString(screen);
        return Unit.INSTANCE;
    }
}
