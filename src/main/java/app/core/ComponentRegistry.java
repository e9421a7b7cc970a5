package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * Stands for INGApplication.componentRegistry, whose type the tree does not name. An activity that
 * switched the customer type (INGMobileActivity.openHomeForMode) registers itself here, and its
 * injected members are filled again from the application component.
 */
public final class ComponentRegistry {
    private final INGApplication application;

    public ComponentRegistry(INGApplication application) {
        this.application = application;
    }

    public final void register(INGMobileActivity activity) {
        ComponentResolver.getComponent(application).injectMobileActivity(activity);
    }
}
