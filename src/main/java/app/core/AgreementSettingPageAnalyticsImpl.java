package app.core;

import android.content.res.Resources;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.brarerix.mobile.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/agreements/agreementsettingspage/AgreementSettingPageAnalyticsImpl;",
        "Loneapp/agreements2/agreementsettingspage/AgreementSettingsPageAnalytics;", "", "agreementType",
        "getCategoryByAgreementType", "(Ljava/lang/String;)Ljava/lang/String;", "", "onASPEditName", "()V",
        "onASPShareIBAN", "onASPShareBIC", "onASPInterestShown", "onASPInterestInfo", "onASPYourCards",
        "onASPLookAhead", "onASPDownloadStatement", "onASPCloseAccount", "onASPChangeAlias", "(Ljava/lang/String;)V",
        "onASPChangeAliasSave", "onASPChangeAliasSaveFail", "Landroid/content/res/Resources;", "resources",
        "Landroid/content/res/Resources;", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "<init>",
        "(Lcom/brarerix/mobile/module/analytics/Analytics;Landroid/content/res/Resources;)V", "Acme-Banking_productionRelease"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0019\u001a\u00020\u0018\u0012\u0006\u0010\u0016\u001a\u00020\u0015\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u0017\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\bJ\u000f\u0010\n\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\n\u0010\bJ\u000f\u0010\u000b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u000b\u0010\bJ\u000f\u0010\f\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\f\u0010\bJ\u000f\u0010\r\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\bJ\u000f\u0010\u000e\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u000e\u0010\bJ\u000f\u0010\u000f\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u000f\u0010\bJ\u000f\u0010\u0010\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u0010\u0010\bJ\u0017\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0017\u0010\u0013\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0012J\u0017\u0010\u0014\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0012R\u0016\u0010\u0016\u001a\u00020\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017R\u0016\u0010\u0019\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001a\u00a8\u0006\u001d")
public final class AgreementSettingPageAnalyticsImpl implements AgreementSettingsPageAnalytics {
    private static int charBase = 886972996;
    private static int indexBase = -1079996588;
    private static int lengthBase = 29;
    private static byte[] encoded = {-14, -12, 34, -35, 3, 6, -11, 5, -3, -16, 8, 3, 0};
    private static short[] encodedWide;
    private final Analytics analytics;
    private final Resources resources;

    public AgreementSettingPageAnalyticsImpl(final Analytics analytics, final Resources resources) {
        Intrinsics.checkNotNullParameter((Object) analytics, "analytics");
        Intrinsics.checkNotNullParameter((Object) resources, "resources");
        this.analytics = analytics;
        this.resources = resources;
    }

    // Rebuilds an obfuscated string from the encoded table, reading it backwards from the start index
    private static String decode(final byte xorKey, final int lengthDelta, final short valueDelta, final int firstChar, final int startIndex) {
        final StringBuilder builder = new StringBuilder();
        int length = lengthDelta + lengthBase;
        final boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (encoded != null) {
                length = (byte) (encoded[indexBase + startIndex] + lengthBase);
            } else {
                length = (short) (encodedWide[indexBase + startIndex] + lengthBase);
            }
        }
        if (length > 0) {
            int index = startIndex + length - 2 + indexBase;
            if (lengthFromTable) {
                index++;
            }
            char current = (char) (firstChar + charBase);
            builder.append(current);
            for (int n = 1; n < length; n++) {
                short value;
                if (encoded != null) {
                    value = (byte) (encoded[index] + valueDelta);
                } else {
                    value = (short) (encodedWide[index] + valueDelta);
                }
                index--;
                current = (char) (current + (value ^ xorKey));
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private static String getCategoryByAgreementType(final String s) {
        String string = "";
        switch (s) {
            case "MORTGAGE": {
                string = "Mortgage";
                break;
            }
            case "CURRENT": {
                string = "Payment";
                break;
            }
            case "SAVINGS": {
                string = "Savings";
                break;
            }
        }
        Intrinsics.checkNotNullExpressionValue((Object) string, "when (agreementType) {\n \u2026\n        else -> \"\"\n    }");
        return string;
    }

    @Override
    public void onASPChangeAlias(final String s) {
        final byte xorKey = (byte) (ViewConfiguration.getTouchSlop() >> 8);
        final int lengthDelta = TextUtils.indexOf("", '0', 0) - 15;
        final short valueDelta = (short) (3 - Color.argb(0, 0, 0, 0));
        final int firstChar = -886972899 - Color.red(0);
        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Intrinsics.checkNotNullParameter((Object) s, decode(xorKey, lengthDelta, valueDelta, firstChar,
                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1079996588).intern());
        final String string = this.resources.getString(R.string.agreement_settings_event_change_alias, new Object[] { getCategoryByAgreementType(s) });
        Intrinsics.checkNotNullExpressionValue((Object) string, "resources.getString(R.st\u2026ementType(agreementType))");
        this.analytics.trackEvent(string);
    }

    @Override
    public void onASPChangeAliasSave(final String s) {
        Intrinsics.checkNotNullParameter((Object) s, decode((byte) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                -16 - View.combineMeasuredStates(0, 0), (short) (TextUtils.indexOf("", '0', 0, 0) + 4),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 886972899,
                1079996588 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        final String string = this.resources.getString(R.string.agreement_settings_event_change_alias_save, new Object[] { getCategoryByAgreementType(s) });
        Intrinsics.checkNotNullExpressionValue((Object) string, "resources.getString(R.st\u2026ementType(agreementType))");
        this.analytics.trackEvent(string);
    }

    @Override
    public void onASPChangeAliasSaveFail(final String s) {
        Intrinsics.checkNotNullParameter((Object) s, decode((byte) KeyEvent.normalizeMetaState(0),
                View.combineMeasuredStates(0, 0) - 16, (short) (3 - KeyEvent.normalizeMetaState(0)),
                Color.green(0) - 886972899, 1079996587 - TextUtils.lastIndexOf("", '0')).intern());
        final String string = this.resources.getString(R.string.agreement_settings_event_change_alias_save_fail, new Object[] { getCategoryByAgreementType(s) });
        Intrinsics.checkNotNullExpressionValue((Object) string, "resources.getString(R.st\u2026ementType(agreementType))");
        this.analytics.trackEvent(string);
    }

    @Override
    public void onASPCloseAccount() {
        this.analytics.trackEvent(R.string.agreement_settings_event_close_account);
    }

    @Override
    public void onASPDownloadStatement() {
        this.analytics.trackEvent(R.string.agreement_settings_event_download_statement);
    }

    @Override
    public void onASPEditName() {
        this.analytics.trackEvent(R.string.agreement_settings_event_edit_name);
    }

    @Override
    public void onASPLookAhead() {
        this.analytics.trackEvent(R.string.agreement_settings_event_look_ahead);
    }

    @Override
    public void onASPShareBIC() {
        this.analytics.trackEvent(R.string.agreement_settings_event_share_bic);
    }

    @Override
    public void onASPShareIBAN() {
        this.analytics.trackEvent(R.string.agreement_settings_event_share_iban);
    }

    @Override
    public void onASPYourCards() {
        this.analytics.trackEvent(R.string.agreement_settings_event_your_cards);
    }
}
