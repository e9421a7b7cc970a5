package app.core;

import android.app.Activity;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.agreements.AgreementsDaggerModule;

/**
 * Reads the agreement features' dependencies from the application's graph, for the screens that
 * set an agreement fragment factory (SettingsHubActivity, AgreementSettingsPageActivity).
 */
public final class DependencyGraphHolder {

    private DependencyGraphHolder() {
    }

    public static AgreementDependencies getDependencies(Activity activity) {
        ApplicationComponent2 component = ComponentResolver.getComponent(activity);
        // Business or not is read now, from the current subscription (else the session's customer type).
        boolean isBusiness = AgreementsDaggerModule.isCurrentSubscriptionBusiness((INGApplication) activity.getApplication());
        return new AgreementDependencies(component.getAgreementsRepository(), component.getHttpClient(), isBusiness);
    }
}
