/*
 * Completion callback handed to animateIn by MidwayAnimation: when the message finishes sliding
 * in, it runs that MidwayAnimation's onEnd if one is set and ignores the animated view.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnimationEndCallback extends Lambda implements Function1 {
    final MidwayAnimation midway;

    @Override
    public final Object invoke(Object it) {
        Function0 onEnd = this.midway.onEnd;
        if (onEnd != null) {
            onEnd.invoke();
        }
        return Unit.INSTANCE;
    }

    AnimationEndCallback(MidwayAnimation midway) {
        super(1);
        this.midway = midway;
    }
}
