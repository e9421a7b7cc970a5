package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.INGApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Splash chain: a merchant's iDEAL redirect (an address on the iDEAL detect pages with trxid and
 * random). A registered device logs in to approve it, an unregistered one is told it can't; a
 * redirect with a missing or malformed transaction goes to the login screen's invalid-redirect
 * notice. Any other intent passes on (iDIN returns are IdinReturnHandler's).
 */
public final class IdealRedirectMatcher extends AbstractIntentMatcher {
    private static final IdinEndpoint[] endpoints = {
            new IdinEndpoint("https", "checkout.payments.example", "/ideal/static/detect/ideal_detect_mob"),
            new IdinEndpoint("https", "checkout.payments.example", "/ideal/static/detect/ideal_detect_qr"),
            new IdinEndpoint("https", "portal.payments.example", "/ideal/betalen/inlog-annuleren/static/ideal_detect_mob")};

    private final Function3<? super Context, ? super String, ? super String, ? extends Intent> iDealLink;
    private final Function1<? super Context, ? extends Intent> invalidRedirect;
    private final Function3<? super Context, ? super String, ? super String, ? extends Intent> notRegistered;

    public IdealRedirectMatcher(Context context,
            Function3<? super Context, ? super String, ? super String, ? extends Intent> iDealLink,
            Function1<? super Context, ? extends Intent> invalidRedirect,
            Function3<? super Context, ? super String, ? super String, ? extends Intent> notRegistered) {
        super(context);
        this.iDealLink = iDealLink;
        this.invalidRedirect = invalidRedirect;
        this.notRegistered = notRegistered;
    }

    @Override
    protected final Intent matchWithIntent(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data == null || !isIdealRedirect(data)) {
            return null;
        }
        String trxId = data.getQueryParameter("trxid");
        String randomId = data.getQueryParameter("random");
        if (trxId == null || randomId == null || !trxId.matches("[0-9]{1,16}") || !randomId.matches("[0-9a-zA-Z]{1,16}")) {
            return this.invalidRedirect.invoke(this.context);
        }
        if (((INGApplication) this.context.getApplicationContext()).isPinConfirmed()) {
            return this.iDealLink.invoke(this.context, trxId, randomId);
        }
        return this.notRegistered.invoke(this.context, trxId, randomId);
    }

    private static boolean isIdealRedirect(Uri data) {
        for (IdinEndpoint endpoint : endpoints) {
            if (endpoint.matches(data)) {
                return true;
            }
        }
        return false;
    }
}
