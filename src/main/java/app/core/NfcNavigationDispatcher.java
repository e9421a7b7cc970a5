package app.core;

/**
 * Navigation of the NFC identification module (Kotlin name:
 * com.drabevik.identification.nfc.internal.NavigationDispatcher; named apart from the
 * orchestrator's and the activation conversation's dispatchers). The presenters ask for a target
 * through {@link #navigate}; the module's host fragment observes {@link #targets}, each target
 * delivered once.
 */
public final class NfcNavigationDispatcher {

    public final ConsentStateContainer.Events<Consumable<NavigationTarget>> targets = new ConsentStateContainer.Events<>();

    public void navigate(NavigationTarget target) {
        targets.post(new Consumable<>(target));
    }
}
