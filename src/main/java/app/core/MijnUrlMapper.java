package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.net.URI;

import com.brarerix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches the addresses of the bank's "mijn" (own banking) site: its overview, messages, contacts,
 * orders and payment requests pages open the matching app screens. NlUrlMatcher asks it after
 * SettingsUrlMapper.
 */
final class MijnUrlMapper implements UrlMatcher {
    private final BankingUrlMapper bankingPages;

    MijnUrlMapper(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.bankingPages = new BankingUrlMapper(URI.create(resources.getString(R.string.mijn_base_url)));
    }

    @Override
    public boolean canHandle(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return bankingPages.canHandle(url);
    }

    @Override
    public Function1<Unit, Unit> getHandler(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        return bankingPages.getHandler(context, url);
    }
}
