/*
 * Lets listeners subscribe to shape mode selection; onModeSelected receives the mode and a flag.
 */
package app.core;

public interface Listenable {

    public interface Listener {
        boolean onModeSelected(ShapeMode mode, boolean selected);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
