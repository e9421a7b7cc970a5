/*
 * Abstract base for lifecycle events: its no-argument constructor is private, so subclasses go
 * through the public byte-taking constructor, whose value is ignored.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d1 = {""}, d2 = {"Loneapp/mobilepayments/data/matrix/bus/LifeCycleEvent;", "", "<init>", "()V", "Loneapp/mobilepayments/data/matrix/bus/InitialPinChangeRequiredEvent;", "Loneapp/mobilepayments/data/matrix/bus/CardPinChangeRequiredEvent;", "Loneapp/mobilepayments/data/matrix/bus/CardRefilledEvent;", "Loneapp/mobilepayments/data/matrix/bus/CardBlockedEvent;", "Loneapp/mobilepayments/data/matrix/bus/CardWillBeDeletedEvent;", "payments_release"})
public abstract class LifeCycleEvent {
    private LifeCycleEvent() {
    }

    public LifeCycleEvent(byte marker) {
        this();
    }
}
