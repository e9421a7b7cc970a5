package app.core;

/**
 * Lets a host register the listener that receives the ready session (the ID reading screen takes
 * a ResultListener2).
 */
public interface ListenerHolder<L> {
    void setResultListener(L listener);
}
