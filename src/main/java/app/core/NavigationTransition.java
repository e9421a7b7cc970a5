package app.core;

/** The screen transitions of a navigation step: how a screen comes in or goes out. */
public final class NavigationTransition {

    private NavigationTransition() {
    }

    /** In or out, going forward or back. */
    public enum Mode {
        IN_FORWARD,
        IN_BACKWARD,
        OUT_FORWARD,
        OUT_BACKWARD
    }
}
