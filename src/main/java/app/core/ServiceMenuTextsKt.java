/*
 * Turns service-menu text keys into localized strings read through a fragment's resources, with
 * textMapper as the only public entry. Keys come in pairs: a plain key yields a display title, and
 * its _A11Y twin yields a spoken description. That description is built by one of two private
 * helpers, or inline for the all-options key. Business keys map to different resources than
 * personal ones. An unrecognized key is returned unchanged, so a non-null key always yields a
 * non-null string.
 */
package app.core;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.brarerix.mobile.R;

public final class ServiceMenuTextsKt {
    /**
     * Produces the manage text, a space, the title, a period and space, then the button text. With
     * hypothetical resource values Manage, Your cards and button, the result is "Manage Your
     * cards. button".
     */
    private static final String accessibilityTextWithManageForButton(Resources resources, int titleRes) {
        StringBuilder builder = new StringBuilder();
        String string = resources.getString(R.string.servicehub_a11y_manage);
        // These null checks make a null platform string throw instead of being appended as "null";
        // the title read at the next append has no such check.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.servicehub_a11y_manage)");
        builder.append(string);
        builder.append(' ');
        builder.append(resources.getString(titleRes));
        builder.append(". ");
        String button = resources.getString(R.string.servicehub_a11y_button);
        Intrinsics.checkNotNullExpressionValue(button, "getString(R.string.servicehub_a11y_button)");
        builder.append(button);
        return builder.toString();
    }

    /**
     * Both arguments must be non-null or the Kotlin checks throw. Strings are read through the
     * fragment, so it has to be attached to a context when this runs.
     */
    public static final String textMapper(Fragment fragment, String textKey) {
        Intrinsics.checkNotNullParameter(fragment, "$this$textMapper");
        Intrinsics.checkNotNullParameter(textKey, "textKey");
        // Dispatch is on the key's String hashCode first and equals second, because unrelated
        // strings can share a hash. A key that reaches a case but fails its equals check is
        // returned as is, without being tried against other cases. To add a key, add its exact
        // hashCode as a case and keep the equals guard.
        int hashCode = textKey.hashCode();
        if (hashCode == 991160919) {
            if (!textKey.equals("YOUR_ACCOUNT_SERVICE")) {
                return textKey;
            }
            String yourAccount = fragment.getString(R.string.servicehub_selfservice_your_account);
            Intrinsics.checkNotNullExpressionValue(yourAccount, "getString(R.string.servi…selfservice_your_account)");
            return yourAccount;
        } else if (hashCode == 1859262795) {
            if (!textKey.equals("YOUR_DETAILS_SERVICE_A11Y")) {
                return textKey;
            }
            Resources detailsResources = fragment.getResources();
            Intrinsics.checkNotNullExpressionValue(detailsResources, "resources");
            return accessibilityTextWithManageForButton(detailsResources, R.string.servicehub_selfservice_your_details);
        } else if (hashCode != 1045644239) {
            switch (hashCode) {
                case -1901815651:
                    // Both app-settings accessibility keys use ssoAccessibilityTextForLink, which
                    // has no manage prefix, unlike the other _A11Y keys.
                    if (!textKey.equals("APP_SETTINGS_DASHBOARD_SERVICE_TITLE_BUSINESS_A11Y")) {
                        return textKey;
                    }
                    Resources resources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    return ssoAccessibilityTextForLink(resources, R.string.servicehub_selfservice_app_settings);
                case -1604802392:
                    if (!textKey.equals("YOUR_ACCOUNT_SERVICE_BUSINESS")) {
                        return textKey;
                    }
                    // The business account key reads the accounts resource, not the your-account
                    // one used by YOUR_ACCOUNT_SERVICE.
                    String accounts = fragment.getString(R.string.servicehub_selfservice_accounts);
                    Intrinsics.checkNotNullExpressionValue(accounts, "getString(R.string.servi…hub_selfservice_accounts)");
                    return accounts;
                case -1600325824:
                    if (!textKey.equals("YOUR_ACCOUNT_SERVICE_A11Y")) {
                        return textKey;
                    }
                    Resources accountResources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(accountResources, "resources");
                    return accessibilityTextWithManageForButton(accountResources, R.string.servicehub_selfservice_your_account);
                case -1583919323:
                    if (!textKey.equals("YOUR_CARDS_SERVICES_SECTION_TITLE")) {
                        return textKey;
                    }
                    // Personal and business card titles read separate resources, and each _A11Y
                    // key reuses its own title resource inside the manage template.
                    String yourCards = fragment.getString(R.string.servicehub_selfservice_your_cards);
                    Intrinsics.checkNotNullExpressionValue(yourCards, "getString(R.string.servi…b_selfservice_your_cards)");
                    return yourCards;
                case -1462271089:
                    if (!textKey.equals("YOUR_ACCOUNT_SERVICE_BUSINESS_A11Y")) {
                        return textKey;
                    }
                    Resources businessAccountResources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(businessAccountResources, "resources");
                    return accessibilityTextWithManageForButton(businessAccountResources, R.string.servicehub_selfservice_accounts);
                case -1266182229:
                    if (!textKey.equals("ORGANISATION_DETAILS_SERVICE_TITLE_A11Y")) {
                        return textKey;
                    }
                    Resources organisationResources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(organisationResources, "resources");
                    return accessibilityTextWithManageForButton(organisationResources, R.string.servicehub_selfservice_organisational_details);
                case -937373723:
                    if (!textKey.equals("APP_SETTINGS_DASHBOARD_SERVICE_TITLE")) {
                        return textKey;
                    }
                    // The personal app-settings title reads the your-app-settings resource, while
                    // the business key further down reads the plain app-settings one.
                    String appSettings = fragment.getString(R.string.servicehub_selfservice_your_app_settings);
                    Intrinsics.checkNotNullExpressionValue(appSettings, "getString(R.string.servi…ervice_your_app_settings)");
                    return appSettings;
                case -850095986:
                    if (!textKey.equals("ACCESS_AND_CONFIRMATION_SERVICE")) {
                        return textKey;
                    }
                    String accessConfirmation = fragment.getString(R.string.servicehub_selfservice_access_confirmation);
                    Intrinsics.checkNotNullExpressionValue(accessConfirmation, "getString(R.string.servi…vice_access_confirmation)");
                    return accessConfirmation;
                case -669097166:
                    if (!textKey.equals("YOUR_CARDS_SERVICES_SECTION_TITLE_A11Y")) {
                        return textKey;
                    }
                    Resources cardsResources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(cardsResources, "resources");
                    return accessibilityTextWithManageForButton(cardsResources, R.string.servicehub_selfservice_your_cards);
                case -3248788:
                    if (!textKey.equals("YOUR_DETAILS_SERVICE")) {
                        return textKey;
                    }
                    String yourDetails = fragment.getString(R.string.servicehub_selfservice_your_details);
                    Intrinsics.checkNotNullExpressionValue(yourDetails, "getString(R.string.servi…selfservice_your_details)");
                    return yourDetails;
                case 321346162:
                    if (!textKey.equals("APP_SETTINGS_DASHBOARD_SERVICE_TITLE_A11Y")) {
                        return textKey;
                    }
                    Resources settingsResources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(settingsResources, "resources");
                    return ssoAccessibilityTextForLink(settingsResources, R.string.servicehub_selfservice_your_app_settings);
                case 393966348:
                    if (!textKey.equals("ORGANISATION_DETAILS_SERVICE_TITLE")) {
                        return textKey;
                    }
                    String organisationDetails = fragment.getString(R.string.servicehub_selfservice_organisational_details);
                    Intrinsics.checkNotNullExpressionValue(organisationDetails, "getString(R.string.servi…e_organisational_details)");
                    return organisationDetails;
                case 414096233:
                    if (!textKey.equals("ACCESS_AND_CONFIRMATION_SERVICE_A11Y")) {
                        return textKey;
                    }
                    Resources accessResources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(accessResources, "resources");
                    return accessibilityTextWithManageForButton(accessResources, R.string.servicehub_selfservice_access_confirmation);
                case 649649524:
                    if (!textKey.equals("YOUR_CARDS_BUSINESS_SERVICES_SECTION_TITLE")) {
                        return textKey;
                    }
                    String businessCards = fragment.getString(R.string.servicehub_selfservice_your_cards_business);
                    Intrinsics.checkNotNullExpressionValue(businessCards, "getString(R.string.servi…vice_your_cards_business)");
                    return businessCards;
                case 867836634:
                    if (!textKey.equals("APP_SETTINGS_DASHBOARD_SERVICE_TITLE_BUSINESS")) {
                        return textKey;
                    }
                    String businessAppSettings = fragment.getString(R.string.servicehub_selfservice_app_settings);
                    Intrinsics.checkNotNullExpressionValue(businessAppSettings, "getString(R.string.servi…selfservice_app_settings)");
                    return businessAppSettings;
                case 915697219:
                    if (!textKey.equals("YOUR_CARDS_BUSINESS_SERVICES_SECTION_TITLE_A11Y")) {
                        return textKey;
                    }
                    Resources businessCardsResources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(businessCardsResources, "resources");
                    return accessibilityTextWithManageForButton(businessCardsResources, R.string.servicehub_selfservice_your_cards_business);
                case 2027079880:
                    if (!textKey.equals("ALL_OPTIONS_SERVICE_TITLE_A11Y")) {
                        return textKey;
                    }
                    Resources optionsResources = fragment.getResources();
                    Intrinsics.checkNotNullExpressionValue(optionsResources, "resources");
                    // Built inline from the title, ". ", the literal word link, ". ", then the
                    // opens-in-browser text. With hypothetical values See all options and Opens in
                    // browser, that gives "See all options. link. Opens in browser".
                    StringBuilder builder = new StringBuilder();
                    builder.append(optionsResources.getString(R.string.servicehub_see_all_options));
                    builder.append(". ");
                    builder.append("link");
                    builder.append(". ");
                    String opensInBrowser = optionsResources.getString(R.string.servicehub_a11y_opens_in_browser);
                    Intrinsics.checkNotNullExpressionValue(opensInBrowser, "getString(R.string.servi…ub_a11y_opens_in_browser)");
                    builder.append(opensInBrowser);
                    return builder.toString();
                // Any hash not listed here returns the key itself, so an unknown key is shown as
                // its raw text.
                default:
                    return textKey;
            }
        } else if (!textKey.equals("ALL_OPTIONS_SERVICE_TITLE")) {
            return textKey;
        } else {
            String allOptions = fragment.getString(R.string.servicehub_see_all_options);
            Intrinsics.checkNotNullExpressionValue(allOptions, "getString(R.string.servicehub_see_all_options)");
            return allOptions;
        }
    }

    /**
     * Gives the title, a period and space, then the button text. Hypothetical values App settings
     * and button give "App settings. button".
     */
    private static final String ssoAccessibilityTextForLink(Resources resources, int titleRes) {
        StringBuilder builder = new StringBuilder();
        builder.append(resources.getString(titleRes));
        builder.append(". ");
        String string = resources.getString(R.string.servicehub_a11y_button);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.servicehub_a11y_button)");
        builder.append(string);
        return builder.toString();
    }
}
