/*
 * Holds a non-null HomeActivity and builds the home screen's feature objects around it. service
 * creates a ServiceFeature whose visibility callback reaches back into the same activity. The
 * static helpers pass null for optional arguments, and one of them builds a ShopFeature with a
 * settings callback. getActivity is the static accessor that the listener classes use to reach the
 * held activity.
 */
package app.core;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeFeatures {
    public final HomeActivity activity;

    public HomeFeatures(HomeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public static final HomeActivity getActivity(HomeFeatures homeFeatures) {
        return homeFeatures.activity;
    }

    // Service feature without a page id and without a deep link
    public static ServiceFeature serviceWithDefaults(HomeFeatures homeFeatures, Function0 onOpenSettings, Function0 onBackPressedOnRootScreen) {
        // Same as calling service with pageId and hubSection both null; the null checks on the two
        // callbacks happen inside service.
        return homeFeatures.service(onOpenSettings, onBackPressedOnRootScreen, null, null);
    }

    // Shop feature without a product id
    public static ShopFeature productShop(HomeFeatures homeFeatures, Function0 onOpenSettings) {
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
        // onOpenSettings is wrapped in GoToSettingsCallback before ShopFeature receives it.
        return new ShopFeature(homeFeatures.activity, null, new GoToSettingsCallback(onOpenSettings));
    }

    public final ServiceFeature service(
            Function0<Unit> onOpenSettings,
            Function0<Unit> onBackPressedOnRootScreen,
            String pageId,
            HubSection hubSection
    ) {
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
        Intrinsics.checkNotNullParameter(onBackPressedOnRootScreen, "onBackPressedOnRootScreen");

        // Receives the visibility of the service screen
        final class VisibilityListener extends Lambda implements Function1 {
            VisibilityListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Unboxing throws NullPointerException if the feature ever passes a null Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                INGMobileActivity ingMobileActivity = HomeFeatures.getActivity(HomeFeatures.this);
                // titleBarHelper may be null, and in that case the visibility change is ignored;
                // true calls onConfirm and false calls onDismiss.
                ActionCallbacks callbacks = ingMobileActivity.titleBarHelper;
                if (callbacks != null) {
                    if (booleanValue) {
                        callbacks.onConfirm();
                    } else {
                        callbacks.onDismiss();
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // pageId and hubSection may be null and are passed through unchanged; each call creates a
        // new VisibilityListener.
        return new ServiceFeature(
                activity,
                onOpenSettings,
                onBackPressedOnRootScreen,
                new VisibilityListener(),
                pageId,
                hubSection
        );
    }

}
