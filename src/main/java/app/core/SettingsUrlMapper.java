package app.core;

import android.content.res.Resources;

import java.net.URI;
import java.net.URISyntaxException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.brarerix.mobile.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/deeplink/INGNLUrlMapper;", "Loneapp/urlmatcher/UrlMapper;",
        "Landroid/content/res/Resources;", "resources", "", "stringId", "Ljava/net/URI;", "kotlin.jvm.PlatformType",
        "getFullURL", "(Landroid/content/res/Resources;I)Ljava/net/URI;", "Lkotlin/Function2;",
        "Landroid/content/Context;", "", "Lkotlin/Function1;", "", "handleGeoblockingSetting",
        "()Lkotlin/jvm/functions/Function2;", "handleNoFollowUp", "handleForecastingSetting",
        "handleAddBusinessProfileSetting", "handlePushSettings", "handlePreferredOverviewSettings",
        "handlePersonalDetails", "handleLanguageSettings", "handleInvoicesAndReceiptsSettings", "handleEditAccounts",
        "handleDailyLimitSettings", "handleBiometricSettings", "handleBalanceBeforeLoginSettings",
        "handlePrivacyModeSetting", "handleServiceHub", "handleServiceHubViewAllOptions", "handleServiceHubYourDetails",
        "handleServiceHubAccessAndConfirmation", "handleServiceHubYourAccount", "handleChangeMpin",
        "handleMobilePayments", "handleTokenization", "handleReidentification", "<init>",
        "(Landroid/content/res/Resources;)V", "Example-Mobile_productionRelease"}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u001b\b\u0002\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b'\u0010(J)\u0010\b\u001a\n \u0007*\u0004\u0018\u00010\u00060\u00062\u0006\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ-\u0010\u000f\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J-\u0010\u0011\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0010J-\u0010\u0012\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0010J-\u0010\u0013\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0010J-\u0010\u0014\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u0014\u0010\u0010J-\u0010\u0015\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u0015\u0010\u0010J-\u0010\u0016\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0010J-\u0010\u0017\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u0017\u0010\u0010J-\u0010\u0018\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u0018\u0010\u0010J-\u0010\u0019\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u0019\u0010\u0010J-\u0010\u001a\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u001a\u0010\u0010J-\u0010\u001b\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u001b\u0010\u0010J-\u0010\u001c\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u001c\u0010\u0010J-\u0010\u001d\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u001d\u0010\u0010J-\u0010\u001e\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u001e\u0010\u0010J-\u0010\u001f\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\u001f\u0010\u0010J-\u0010 \u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b \u0010\u0010J-\u0010!\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b!\u0010\u0010J-\u0010\"\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b\"\u0010\u0010J-\u0010#\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b#\u0010\u0010J-\u0010$\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b$\u0010\u0010J-\u0010%\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b%\u0010\u0010J-\u0010&\u001a \u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\r0\nH\u0002\u00a2\u0006\u0004\b&\u0010\u0010\u00a8\u0006)")
// Maps settings deep link URLs to the handlers that open the matching screens.
final class SettingsUrlMapper extends UrlMapper {
    public SettingsUrlMapper(Resources resources) {
        super(URI.create("https://www.bank.example/bankieren/"));
        Intrinsics.checkNotNullParameter(resources, "resources");
        URI resolve = getBaseURI().resolve(resources.getString(R.string.product_110_open_url));
        Intrinsics.checkNotNullExpressionValue(resolve, "getFullURL(resources, R.…ing.product_110_open_url)");
        registerUrl(resolve, new ProductDeepLinks.OpenProductHandler("110/open"));
        URI resolve2 = getBaseURI().resolve(resources.getString(R.string.product_111_open_url));
        Intrinsics.checkNotNullExpressionValue(resolve2, "getFullURL(resources, R.…ing.product_111_open_url)");
        registerUrl(resolve2, new ProductDeepLinks.OpenProductHandler("111/open"));
        URI resolve3 = getBaseURI().resolve(resources.getString(R.string.product_190_open_url));
        Intrinsics.checkNotNullExpressionValue(resolve3, "getFullURL(resources, R.…ing.product_190_open_url)");
        registerUrl(resolve3, new ProductDeepLinks.OpenProductHandler("190/open"));
        URI resolve4 = getBaseURI().resolve(resources.getString(R.string.product_235_1_open_url));
        Intrinsics.checkNotNullExpressionValue(resolve4, "getFullURL(resources, R.…g.product_235_1_open_url)");
        registerUrl(resolve4, new ProductDeepLinks.OpenProductHandler("235/open"));
        URI resolve5 = getBaseURI().resolve(resources.getString(R.string.product_235_2_open_url));
        Intrinsics.checkNotNullExpressionValue(resolve5, "getFullURL(resources, R.…g.product_235_2_open_url)");
        registerUrl(resolve5, new ProductDeepLinks.OpenProductHandler("235/open"));
        URI resolve6 = getBaseURI().resolve(resources.getString(R.string.product_236_open_url));
        Intrinsics.checkNotNullExpressionValue(resolve6, "getFullURL(resources, R.…ing.product_236_open_url)");
        registerUrl(resolve6, new ProductDeepLinks.OpenProductHandler("236/open"));
        URI resolve7 = getBaseURI().resolve(resources.getString(R.string.product_237_open_url));
        Intrinsics.checkNotNullExpressionValue(resolve7, "getFullURL(resources, R.…ing.product_237_open_url)");
        registerUrl(resolve7, new ProductDeepLinks.OpenProductHandler("237/open"));
        URI resolve8 = getBaseURI().resolve(resources.getString(R.string.pf_settings_debit_card_abroad_url));
        Intrinsics.checkNotNullExpressionValue(resolve8, "getFullURL(resources, R.…gs_debit_card_abroad_url)");
        registerUrl(resolve8, GeoblockingFactory.INSTANCE);
        URI resolve9 = getBaseURI().resolve(resources.getString(R.string.mobile_payments_url));
        Intrinsics.checkNotNullExpressionValue(resolve9, "getFullURL(resources, R.…ring.mobile_payments_url)");
        registerUrl(resolve9, MobilePaymentsFactory.INSTANCE);
        URI resolve10 = getBaseURI().resolve(resources.getString(R.string.tokenization_url));
        Intrinsics.checkNotNullExpressionValue(resolve10, "getFullURL(resources, R.string.tokenization_url)");
        registerUrl(resolve10, TokenizationFactory.INSTANCE);
        URI resolve11 = getBaseURI().resolve(resources.getString(R.string.forecasting_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve11, "getFullURL(resources, R.…forecasting_settings_url)");
        registerUrl(resolve11, ForecastingFactory.INSTANCE);
        URI resolve12 = getBaseURI().resolve(resources.getString(R.string.create_account_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve12, "getFullURL(resources, R.…ate_account_settings_url)");
        registerUrl(resolve12, AddProfilesDeepLinkFactory.INSTANCE);
        URI resolve13 = getBaseURI().resolve(resources.getString(R.string.push_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve13, "getFullURL(resources, R.string.push_settings_url)");
        registerUrl(resolve13, PushSettingsFactory.INSTANCE);
        URI resolve14 = getBaseURI().resolve(resources.getString(R.string.preferred_overview_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve14, "getFullURL(resources, R.…ed_overview_settings_url)");
        registerUrl(resolve14, PreferredOverviewFactory.INSTANCE);
        URI resolve15 = getBaseURI().resolve(resources.getString(R.string.personal_details_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve15, "getFullURL(resources, R.…nal_details_settings_url)");
        registerUrl(resolve15, PersonalDetailsDeepLinkFactory.INSTANCE);
        URI resolve16 = getBaseURI().resolve(resources.getString(R.string.language_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve16, "getFullURL(resources, R.…ng.language_settings_url)");
        registerUrl(resolve16, LanguageFactory.INSTANCE);
        URI resolve17 = getBaseURI().resolve(resources.getString(R.string.invoices_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve17, "getFullURL(resources, R.…ng.invoices_settings_url)");
        registerUrl(resolve17, InvoicesAndReceiptsFactory.INSTANCE);
        URI resolve18 = getBaseURI().resolve(resources.getString(R.string.edit_accounts_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve18, "getFullURL(resources, R.…it_accounts_settings_url)");
        registerUrl(resolve18, AccountsSettingsFactory.INSTANCE);
        URI resolve19 = getBaseURI().resolve(resources.getString(R.string.pf_setting_card_abroad_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve19, "getFullURL(resources, R.…card_abroad_settings_url)");
        registerUrl(resolve19, GeoblockingFactory.INSTANCE);
        URI resolve20 = getBaseURI().resolve(resources.getString(R.string.daily_limit_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve20, "getFullURL(resources, R.…daily_limit_settings_url)");
        registerUrl(resolve20, DailyLimitFactory.INSTANCE);
        URI resolve21 = getBaseURI().resolve(resources.getString(R.string.biometrics_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve21, "getFullURL(resources, R.….biometrics_settings_url)");
        registerUrl(resolve21, BiometricDeepLinkFactory.INSTANCE);
        URI resolve22 = getBaseURI().resolve(resources.getString(R.string.balance_before_login_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve22, "getFullURL(resources, R.…efore_login_settings_url)");
        registerUrl(resolve22, BalanceBeforeLoginFactory.INSTANCE);
        URI resolve23 = getBaseURI().resolve(resources.getString(R.string.privacy_mode_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve23, "getFullURL(resources, R.…rivacy_mode_settings_url)");
        registerUrl(resolve23, PrivacyModeFactory.INSTANCE);
        URI resolve24 = getBaseURI().resolve(resources.getString(R.string.service_hub_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve24, "getFullURL(resources, R.…service_hub_settings_url)");
        registerUrl(resolve24, ServiceHubFactory.INSTANCE);
        URI resolve25 = getBaseURI().resolve(resources.getString(R.string.service_hub_view_all_options_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve25, "getFullURL(resources, R.…all_options_settings_url)");
        registerUrl(resolve25, ServiceHubViewAllFactory.INSTANCE);
        URI resolve26 = getBaseURI().resolve(resources.getString(R.string.service_hub_overview_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve26, "getFullURL(resources, R.…ub_overview_settings_url)");
        registerUrl(resolve26, ServiceHubFactory.INSTANCE);
        URI resolve27 = getBaseURI().resolve(resources.getString(R.string.service_hub_your_details_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve27, "getFullURL(resources, R.…our_details_settings_url)");
        registerUrl(resolve27, YourDetailsFactory.INSTANCE);
        URI resolve28 = getBaseURI().resolve(resources.getString(R.string.service_hub_access_and_confirmation_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve28, "getFullURL(resources, R.…onfirmation_settings_url)");
        registerUrl(resolve28, AccessConfirmationFactory.INSTANCE);
        URI resolve29 = getBaseURI().resolve(resources.getString(R.string.service_hub_your_account_settings_url));
        Intrinsics.checkNotNullExpressionValue(resolve29, "getFullURL(resources, R.…our_account_settings_url)");
        registerUrl(resolve29, YourAccountFactory.INSTANCE);
        URI resolve30 = getBaseURI().resolve(resources.getString(R.string.change_mpin_url));
        Intrinsics.checkNotNullExpressionValue(resolve30, "getFullURL(resources, R.string.change_mpin_url)");
        registerUrl(resolve30, ChangeMpinFactory.INSTANCE);
        URI resolve31 = getBaseURI().resolve(resources.getString(R.string.reidentification_url));
        Intrinsics.checkNotNullExpressionValue(resolve31, "getFullURL(resources, R.…ing.reidentification_url)");
        registerUrl(resolve31, ReidentificationFactory.INSTANCE);
        URI resolve32 = getBaseURI().resolve(resources.getString(R.string.no_follow_up_url));
        Intrinsics.checkNotNullExpressionValue(resolve32, "getFullURL(resources, R.string.no_follow_up_url)");
        registerUrl(resolve32, NoFollowUpFactory.INSTANCE);
    }
}
