package app.core;

import android.view.View;

import java.util.AbstractMap;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/steps/StepFragment;",
        "Loneapp/nl/activation/conversation/ConversationStepFragment;", "", "onResume", "()V",
        "Loneapp/nl/activation/conversation/ToolbarState;", "getToolbarState",
        "()Loneapp/nl/activation/conversation/ToolbarState;", "Loneapp/nl/activation/welcome/WelcomeAnalytics;",
        "analytics$delegate", "Lkotlin/Lazy;", "getAnalytics", "()Loneapp/nl/activation/welcome/WelcomeAnalytics;",
        "analytics", "Loneapp/nl/activation/conversation/navigation/NavigationDispatcher;", "navigation$delegate",
        "getNavigation", "()Loneapp/nl/activation/conversation/navigation/NavigationDispatcher;", "navigation",
        "Loneapp/nl/activation/welcome/WelcomeFeatureModel;", "featureModel$delegate", "getFeatureModel",
        "()Loneapp/nl/activation/welcome/WelcomeFeatureModel;", "featureModel", "<init>", "activation_release"}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\b'\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H$\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u001d\u0010\r\u001a\u00020\b8D@\u0004X\u0084\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\fR\u001d\u0010\u0012\u001a\u00020\u000e8D@\u0004X\u0084\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\n\u001a\u0004\b\u0010\u0010\u0011R\u001d\u0010\u0017\u001a\u00020\u00138D@\u0004X\u0084\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\n\u001a\u0004\b\u0015\u0010\u0016\u00a8\u0006\u0019")
public abstract class BaseWelcomeStepFragment extends BaseViewFragment {
    public final Lazy componentDelegate$delegate;
    private final Lazy navigation$delegate;
    private final Lazy analytics$delegate;
    private HashMap _$_findViewCache;

    @Override
    public void clearViewCache() {
        AbstractMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View getCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    protected abstract ToolbarState getToolbarState();

    public final NavigationDispatcher3 getNavigation() {
        return (NavigationDispatcher3) navigation$delegate.getValue();
    }

    public final WelcomeAnalytics getAnalytics() {
        return (WelcomeAnalytics) analytics$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        ConversationModel conversation = ((WelcomeFeatureModel) componentDelegate$delegate.getValue()).conversation;
        ToolbarState state = getToolbarState();
        conversation.toolbarState.update(state);
    }

    public BaseWelcomeStepFragment() {
        super();
        // Resolves the welcome feature model from the hosting activity.
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/WelcomeFeatureModel;", "invoke",
                "()Loneapp/nl/activation/welcome/WelcomeFeatureModel;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class FeatureModelInitializer extends Lambda implements Function0 {
            FeatureModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity = BaseWelcomeStepFragment.this.requireActivity();
                return WelcomeFeatureModelProvider.get(activity);
            }
        }
        FeatureModelInitializer featureModelInitializer = new FeatureModelInitializer();
        componentDelegate$delegate = LazyKt.lazy(featureModelInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/conversation/navigation/NavigationDispatcher;", "invoke",
                "()Loneapp/nl/activation/conversation/navigation/NavigationDispatcher;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class NavigationInitializer extends Lambda implements Function0 {
            NavigationInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ((WelcomeFeatureModel) BaseWelcomeStepFragment.this.componentDelegate$delegate.getValue()).component.navigation();
            }
        }
        NavigationInitializer navigationInitializer = new NavigationInitializer();
        navigation$delegate = LazyKt.lazy(navigationInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/nl/activation/welcome/WelcomeAnalytics;", "invoke",
                "()Loneapp/nl/activation/welcome/WelcomeAnalytics;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class AnalyticsInitializer extends Lambda implements Function0 {
            AnalyticsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ((WelcomeFeatureModel) BaseWelcomeStepFragment.this.componentDelegate$delegate.getValue()).component.analytics();
            }
        }
        AnalyticsInitializer analyticsInitializer = new AnalyticsInitializer();
        analytics$delegate = LazyKt.lazy(analyticsInitializer);
    }
}
