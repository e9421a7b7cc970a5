package app.core;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The service hub feature of the home screen (HomeFeatures.service): the activity it lives in, its
 * callbacks and the hub page (and section of it) it opens on; pageId and hubSection may be null.
 */
public final class ServiceFeature {
    public final FragmentActivity activity;
    public final Function0<Unit> onOpenSettings;
    public final Function0<Unit> onBackPressedOnRootScreen;
    public final Function1 onVisibilityChanged;
    public final String pageId;
    public final HubSection hubSection;

    public ServiceFeature(FragmentActivity activity, Function0<Unit> onOpenSettings, Function0<Unit> onBackPressedOnRootScreen,
                          Function1 onVisibilityChanged, String pageId, HubSection hubSection) {
        this.activity = activity;
        this.onOpenSettings = onOpenSettings;
        this.onBackPressedOnRootScreen = onBackPressedOnRootScreen;
        this.onVisibilityChanged = onVisibilityChanged;
        this.pageId = pageId;
        this.hubSection = hubSection;
    }
}
