/*
 * Supplies one shared no-argument function that reports whether the calling thread's looper is the
 * main looper. The factory hands this single instance to each new PinPadView.
 */
package app.core;

import android.os.Looper;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"", "invoke", "()Z", "<anonymous>"}, d1 = "")
final class MainLooperCheck extends Lambda implements Function0 {
    public static final MainLooperCheck instance = new MainLooperCheck();

    MainLooperCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Looper.myLooper() is null on a thread without a looper, and areEqual accepts null, so
        // such a thread yields false instead of throwing.
        return Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
    }
}
