package app.core;

/**
 * The root widget of the copied layout solver (solver 1.1's ConstraintWidgetContainer): the parent
 * that guidelines and barriers are placed in.
 */
public abstract class ConstraintWidgetContainer extends ConstraintWidget {
    /** optimization flags; bit 2 lets barriers be resolved without the solver */
    public int mOptimizationLevel = 7;
}
