package app.core;

/** The running identification orchestrator session: its screens report session events here. */
public final class OrchestratorProcess {
    public final ConsentStateContainer.Events<Consumable<SessionEvent>> events = new ConsentStateContainer.Events<>();
}
