package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * The launcher's step for a shared payment-request link: the link names the request's transaction
 * (…/payment-request/{transaction id}; the app's own query names are hidden strings, so this path
 * is a plain choice). With a stored profile the request opens in its preview
 * (PaymentRequestPreviewMatcher), else it is offered to the other apps that can pay it
 * (PaymentRequestOtherAppsMatcher).
 */
public final class PaymentRequestLinkMatcher extends AbstractIntentMatcher {
    public PaymentRequestLinkMatcher(Context context) {
        super(context);
    }

    @Override
    protected Intent matchWithIntent(Intent intent) {
        Uri link = intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) ? intent.getData() : null;
        List<String> segments = link != null ? link.getPathSegments() : null;
        if (segments == null || segments.size() != 2 || !"payment-request".equals(segments.get(0))) {
            return null;
        }
        return new MatcherChain().add(new PaymentRequestPreviewMatcher(context, segments.get(1)))
                .add(new PaymentRequestOtherAppsMatcher(context)).matchers.firstElement().match(intent);
    }
}
