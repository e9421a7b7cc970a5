package app.core;

/**
 * Activities implementing this interface get a SecureLifeCycleObserver attached by {@link BaseFlowFragment}.
 */
public interface SecureActivity {

}
