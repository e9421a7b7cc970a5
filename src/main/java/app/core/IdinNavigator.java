package app.core;

/**
 * Gives the iDIN presenter its controller (built by IdinNavigatorFactory).
 */
public final class IdinNavigator {
    final IDinController controller;

    public IdinNavigator(IDinController controller) {
        this.controller = controller;
    }
}
