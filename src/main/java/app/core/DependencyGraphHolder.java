package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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

    /**
     * Opens a page of the bank's web site inside the app (InfoActivity) under the given title, in the
     * logged-in session; pageName (the page's name for the web analytics) is not used here. When the page can't be shown
     * in the app, fallback runs instead (e.g. the browser). Nothing happens for a detached fragment.
     */
    public static void openWithSso(Fragment fragment, int titleResId, URL url, String pageName, Function0<Unit> fallback) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        try {
            fragment.startActivity(InfoActivity.createIntent(context, url.toString(), titleResId));
        } catch (ActivityNotFoundException notShown) {
            fallback.invoke();
        }
    }
}
