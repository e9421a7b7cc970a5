/*
 * Contract for a navigation control that reports an active state and can redraw itself.
 */
package app.core;

public interface NavigationToggle {


    public abstract boolean isActive();

    public abstract void refresh();

}
