package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the welcome steps their activity's WelcomeFeatureModel: the first step that asks creates it
 * (with a welcome component built from the app's component), later steps of the same activity get
 * the same model.
 */
public final class WelcomeFeatureModelProvider {
    private WelcomeFeatureModelProvider() {
    }

    public static WelcomeFeatureModel get(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ViewModelFactories.FromFunction factory = new ViewModelFactories.FromFunction(
                () -> new WelcomeFeatureModel(WelcomeComponent.create(ComponentResolver.getComponent(activity), activity)));
        return new ViewModelProvider(activity.getViewModelStore(), factory).get(WelcomeFeatureModel.class);
    }
}
