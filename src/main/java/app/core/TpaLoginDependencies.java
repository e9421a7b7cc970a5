package app.core;

import kotlin.jvm.functions.Function0;

/** What the TPA login works with: its session, the clock (ms) it stamps the login with, and its view state. */
public final class TpaLoginDependencies {
    public final TpaLoginSession session;
    public final Function0<Long> clock;
    public final TpaLoginViewState viewState;

    public TpaLoginDependencies(TpaLoginSession session, Function0<Long> clock, TpaLoginViewState viewState) {
        this.session = session;
        this.clock = clock;
        this.viewState = viewState;
    }
}
