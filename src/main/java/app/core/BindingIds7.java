/*
 * Ids that bindings compare against: ALL for whole-value changes, VIEW_MODEL for the viewModel
 * variable.
 */
package app.core;

public final class BindingIds7 {
    public static final int ALL = 0;
    public static final int VIEW_MODEL = 108;
}
