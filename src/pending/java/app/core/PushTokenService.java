package app.core;

import android.view.ViewConfiguration;

public final class PushTokenService {
    private static long cipherKey = -7936562893309920711L;
    public final Scheduler scheduler;

    public PushTokenService(Scheduler backgroundScheduler) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.scheduler = backgroundScheduler;
    }

    // Decodes an obfuscated string constant; the first four characters serve as the key.
    private static String decode(char[] encoded, int seed) {
        char[] chars = CharScrambler.scramble(cipherKey, encoded, seed);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    public final Completable2 sendTokenToServer(String token) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Intrinsics.checkNotNullParameter(token, decode(new char[]{},
                scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern());
        SendTokenAction action = new SendTokenAction(token);
        RxChecks.requireNonNull(action, "run is null");
        Completable2 completable = new ActionCompletable(action);
        HookFunction hook = RxHooks.onCompletableAssembly;
        if (hook != null) {
            completable = (Completable2) RxHooks.apply(hook, completable);
        }
        Scheduler backgroundScheduler = this.scheduler;
        RxChecks.requireNonNull(backgroundScheduler, "scheduler is null");
        Completable2 subscribeOn = new SubscribeOnCompletable(completable, backgroundScheduler);
        HookFunction subscribeHook = RxHooks.onCompletableAssembly;
        if (subscribeHook != null) {
            subscribeOn = (Completable2) RxHooks.apply(subscribeHook, subscribeOn);
        }
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "Completable.fromAction {…beOn(backgroundScheduler)");
        return subscribeOn;
    }

    public final Completable2 deleteToken(String senderId) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        DeleteTokenAction action = new DeleteTokenAction(senderId);
        RxChecks.requireNonNull(action, "run is null");
        Completable2 completable = new ActionCompletable(action);
        HookFunction hook = RxHooks.onCompletableAssembly;
        if (hook != null) {
            completable = (Completable2) RxHooks.apply(hook, completable);
        }
        Scheduler backgroundScheduler = this.scheduler;
        RxChecks.requireNonNull(backgroundScheduler, "scheduler is null");
        Completable2 subscribeOn = new SubscribeOnCompletable(completable, backgroundScheduler);
        HookFunction subscribeHook = RxHooks.onCompletableAssembly;
        if (subscribeHook != null) {
            subscribeOn = (Completable2) RxHooks.apply(subscribeHook, subscribeOn);
        }
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "Completable.fromAction {…beOn(backgroundScheduler)");
        return subscribeOn;
    }

    public final Single<String> getToken(String senderId) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        FeatureFlags.isFeature4Enabled();
        Single source = Single.fromCallable(new GetTokenCallable(senderId));
        Scheduler backgroundScheduler = this.scheduler;
        RxChecks.requireNonNull(backgroundScheduler, "scheduler is null");
        Single subscribeOn = new SubscribeOnSingle<>(source, backgroundScheduler);
        HookFunction hook = RxHooks.onSingleAssembly;
        if (hook != null) {
            subscribeOn = (Single) RxHooks.apply(hook, subscribeOn);
        }
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "Single.fromCallable { Fi…beOn(backgroundScheduler)");
        return subscribeOn;
    }
}
