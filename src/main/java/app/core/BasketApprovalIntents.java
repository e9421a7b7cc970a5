/*
 * Builds the Intents that open TpaBasketApprovalActivity. Each one carries the check trigger as an
 * ordinal, plus a redirect URL or a basket id and subscription, depending on the entry point.
 * loadSubscriptionData reads the basket pair back on the receiving side and stores the
 * subscription under the basket id. The class also wraps callbacks in ConsumableObserver for
 * one-shot LiveData events and starts a VIEW activity for app updates. The static index and
 * rotationIndex fields are shared counters that the methods rewrite as they run.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.brarerix.mobile.inapp.tpa.TpaBasketApprovalActivity;

import java.net.URL;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BasketApprovalIntents {
    private static int index = 1;
    private static int rotationIndex = 0;
    private static long decodeKey = 129210627273523757L;

    /**
     * The redirect variant gives the activity a URL to follow instead of basket data.
     */
    public static final Intent createRedirectIntent(Context context, CheckTrigger checkTrigger, URL url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkTrigger, "trigger");
        Intrinsics.checkNotNullParameter(url, "redirectUrl");
        Intent intent = new Intent(context, TpaBasketApprovalActivity.class);
        // The trigger travels as its ordinal, so the reader must map the int back through the same
        // CheckTrigger constant order; reordering the constants changes which trigger an int
        // stands for.
        intent.putExtra("EXTRA_CHECK_TRIGGER", checkTrigger.ordinal());
        // java.net.URL is Serializable, so this uses the Serializable overload of putExtra.
        intent.putExtra("EXTRA_REDIRECT_URL", url);
        int current = rotationIndex;
        int next = current + 107;
        index = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return intent;
    }

    /**
     * An empty array returns an empty string before any counter is touched; otherwise
     * BitPermutation first permutes the characters using decodeKey and the given length.
     */
    private static String decodeString(char[] chars, int length) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        int counter = rotationIndex;
        counter += 21;
        index = counter % 128;
        char[] decoded = BitPermutation.permuteChars(decodeKey, chars, length);
        int position = 4;
        index = (rotationIndex + 11) % 128;
        // The first four characters act as the key for the rest of the text.
        while (position < decoded.length) {
            int keyIndex = position % 4;
            // The XOR is done in long because of the product, and the cast back to char keeps only
            // its low 16 bits.
            decoded[position] = (char) (decoded[position] ^ decoded[keyIndex] ^ ((long) (position - 4)) * decodeKey);
            position++;
        }
        // The four key characters are left out of the returned text.
        return new String(decoded, 4, decoded.length - 4);
    }

    public static final Intent createBasketIntent(Context context, CheckTrigger checkTrigger, ApprovalBasket amount, ActionRequest actionRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkTrigger, "trigger");
        Intrinsics.checkNotNullParameter(amount, "basket");
        Intrinsics.checkNotNullParameter(actionRequest, "subscription");
        Intent intent = new Intent(context, TpaBasketApprovalActivity.class);
        intent.putExtra("EXTRA_CHECK_TRIGGER", checkTrigger.ordinal());
        // loadSubscriptionData reads this back with getStringExtra and uses it as the key in the
        // subscriptions map.
        intent.putExtra("EXTRA_BASKET_ID", amount.getId());
        // The receiving side reads this back with getParcelableExtra.
        intent.putExtra("EXTRA_SUBSCRIPTION", actionRequest);
        rotationIndex = (index + 69) % 128;
        return intent;
    }

    /**
     * Does nothing unless the intent has a basket id, and also returns quietly when there is an id
     * but no subscription extra. If either key is present but its value reads back as null, it
     * throws IllegalStateException.
     */
    public static final void loadSubscriptionData(ApprovalBasketServiceImpl approvalBasketServiceImpl, Intent intent) {
        String basketId;
        if (!intent.hasExtra("EXTRA_BASKET_ID")) {
            return;
        }
        if (intent.hasExtra("EXTRA_SUBSCRIPTION")) {
            Map subscriptions = approvalBasketServiceImpl.subscriptions;
            basketId = intent.getStringExtra("EXTRA_BASKET_ID");
            if (basketId == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int counter = index + 103;
            rotationIndex = counter % 128;
            int branch = counter % 2 != 0 ? 4 : 49;
            Parcelable subscription = intent.getParcelableExtra("EXTRA_SUBSCRIPTION");
            if (branch == 4) {
                int length = ((Object[]) null).length;
            }
            if (subscription != null) {
                subscriptions.put(basketId, subscription);
                index = (rotationIndex + 83) % 128;
                return;
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    public static final Intent createTriggerIntent(Context context, CheckTrigger checkTrigger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkTrigger, "trigger");
        Intent intent = new Intent(context, TpaBasketApprovalActivity.class);
        intent.putExtra("EXTRA_CHECK_TRIGGER", checkTrigger.ordinal());
        index = (rotationIndex + 121) % 128;
        return intent;
    }

    /**
     * Returns a new observer on each call, so every registration keeps its own callback; the
     * one-shot behaviour comes from the consumed flag inside each Consumable, so it is shared by
     * all observers of that value.
     */
    public static final <T> Observer<Consumable<? extends T>> consume(Function1<? super T, Unit> function) {
        ConsumableObserver<T> consumableObserver = new ConsumableObserver<>(function);
        int counter = index + 23;
        rotationIndex = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return consumableObserver;
    }

    public static final void updateApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(decodeString(new char[]{}, 1 - offsetAfter).intern()));
        // The given Context need not be an Activity, and on Android starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        int counter = rotationIndex + 101;
        index = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
    }
}
