/*
 * Wraps push-token work as RxJava types that run on one injected background scheduler. Sending a
 * token to the server and deleting a token are Completables; fetching a token is a Single. Each
 * method only builds the stream, and its action or callable runs when a subscriber subscribes, on
 * the scheduler chosen by subscribeOn.
 */
package app.core;

import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Scheduler;

public final class PushTokenService {
    private static long cipherKey = -7936562893309920711L;
    /**
     * The actions and the callable run on this scheduler, not on the subscriber's thread.
     */
    public final Scheduler scheduler;

    public PushTokenService(Scheduler backgroundScheduler) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.scheduler = backgroundScheduler;
    }

    // Decodes an obfuscated string constant; the first four characters serve as the key.
    private static String decode(char[] encoded, int seed) {
        char[] chars = BitPermutation.permuteChars(cipherKey, encoded, seed);
        for (int i = 4; i < chars.length; i++) {
            // Each character from index 4 on is XORed with key character i % 4 and a multiple of
            // cipherKey, and the long result is narrowed back to a char.
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
        }
        // The first four characters are left out, so the result is four characters shorter than
        // the permuted array.
        return new String(chars, 4, chars.length - 4);
    }

    public final Completable sendTokenToServer(String token) {
        // Only the sign of the friction value enters the seed, as 1, 0 or -1.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Intrinsics.checkNotNullParameter(token, decode(new char[]{},
                scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern());
        // Building the action does no network work; it runs only when the returned Completable is
        // subscribed.
        SendTokenAction action = new SendTokenAction(token);
        Completable completable = Completable.fromAction(action);
        Scheduler backgroundScheduler = this.scheduler;
        Completable subscribeOn = completable.subscribeOn(backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "Completable.fromAction {…beOn(backgroundScheduler)");
        return subscribeOn;
    }

    public final Completable deleteToken(String senderId) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        DeleteTokenAction action = new DeleteTokenAction(senderId);
        Completable completable = Completable.fromAction(action);
        Scheduler backgroundScheduler = this.scheduler;
        Completable subscribeOn = completable.subscribeOn(backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "Completable.fromAction {…beOn(backgroundScheduler)");
        return subscribeOn;
    }

    public final Single<String> getToken(String senderId) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        FeatureFlags.isOptionalFeatureEnabled();
        Single source = Single.fromCallable(new GetTokenCallable(senderId));
        Scheduler backgroundScheduler = this.scheduler;
        Single subscribeOn = source.subscribeOn(backgroundScheduler);
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "Single.fromCallable { Fi…beOn(backgroundScheduler)");
        return subscribeOn;
    }
}
