/*
 * Holds a serializable set of ActionType values that setActions replaces as a whole.
 */
package app.core;

import java.io.Serializable;
import java.util.EnumSet;

public class ActionSet implements Serializable {

    public final EnumSet<ActionType> actions = EnumSet.noneOf(ActionType.class);

    public final void setActions(ActionType[] actionTypes) {
        // Clearing first makes each call a replacement, not a merge; a null array leaves the set
        // empty, and null entries are skipped.
        this.actions.clear();
        if (actionTypes != null) {
            for (ActionType actionType : actionTypes) {
                if (actionType != null) {
                    this.actions.add(actionType);
                }
            }
        }
    }

}
