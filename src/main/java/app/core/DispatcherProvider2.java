package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Holds the provider of the current application component's backend communication, looked up
 * anew on each invoke (INGApplicationModule.provideDispatcherProvider).
 */
public final class DispatcherProvider2 {
    public final Function0<?> backendCommunicationProvider;

    public DispatcherProvider2(Function0<?> backendCommunicationProvider) {
        this.backendCommunicationProvider = backendCommunicationProvider;
    }
}
