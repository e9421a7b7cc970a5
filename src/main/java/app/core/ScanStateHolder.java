/*
 * Interface for setting a scan's state, message and navigation icon.
 */
package app.core;

@Deprecated
public interface ScanStateHolder {
    void setState(NavIcon state);

    NavIcon getState();

    void setMessage(CharSequence message);

    void start();

    void updateNavigationIcon();
}
