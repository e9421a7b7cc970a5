package app.core;

import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * The basket-approval service of the TPA basket screens. BasketApprovalIntents hands it the
 * subscription (channel agreement) that a basket was opened for, keyed by the basket's id.
 */
public class ApprovalBasketServiceImpl {
    public final Map<String, Parcelable> subscriptions = new HashMap<>();
}
