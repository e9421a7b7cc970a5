package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.annotation.Nonnull;

public final class LocalFileUriPolicy extends RuleBasedUriPolicy {
    private static UriPolicy instance;

    @Override // app.core.RuleBasedUriPolicy
    public final boolean isAllowed(String str) {
        // The rules are only checked when UriPolicy.ANY rejects the string.
        return UriPolicy.ANY.isAllowed(str) || super.isAllowed(str);
    }

    @Nonnull
    public static UriPolicy getDefaultPolicy() {
        // The first call builds the instance and later calls reuse it. There is no locking around
        // this creation.
        if (instance == null) {
            instance = new LocalFileUriPolicy(new ArrayList(Arrays.asList(new UriRule(Uri.parse("file://"), UriRule.Mode.SCHEME_AND_HOSTNAME))));
        }
        return instance;
    }

    private LocalFileUriPolicy(Collection<UriRule> collection) {
        super(collection);
    }
}
