/*
 * No-argument Kotlin callback that tells the router of the given LimitScreenDependencies to
 * execute BasketSource.REFRESH.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverviewRefreshCallback extends Lambda implements Function0 {
    final LimitScreenDependencies dependencies;

    public OverviewRefreshCallback(LimitScreenDependencies limitScreenDependencies) {
        super(0);
        this.dependencies = limitScreenDependencies;
    }

    public final Object invoke() {
        LimitScreenDependencies limitScreenDependencies = this.dependencies;
        // If dependencies is null the callback does nothing and still returns Unit.
        if (limitScreenDependencies != null) {
            limitScreenDependencies.router.execute(BasketSource.REFRESH);
        }
        return Unit.INSTANCE;
    }
}
