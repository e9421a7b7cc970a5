/*
 * Supplies a BiometricManager for a given Context as a Kotlin function, so BiometricsPromptManager
 * can pass it to LazyKt.lazy and defer creation.
 */
package app.core;

import android.content.Context;

import androidx.biometric.BiometricManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ManagerProvider extends Lambda<BiometricManager> implements Function0<BiometricManager> {
    final Context context;

    ManagerProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final BiometricManager invoke() {
        BiometricManager managerFrom = BiometricManager.from(context);
        // Throws if the library returns null, so the lazy value is never null.
        Intrinsics.checkNotNullExpressionValue(managerFrom, "BiometricManager.from(context)");
        return managerFrom;
    }
}
