package app.core;

import androidx.lifecycle.LiveData;

/** The action button's state as the dialog layout observes it (its `state` variable). */
public final class ActionStateHolder {
    public final LiveData<Consumable<ActionState>> actionState;

    public ActionStateHolder(LiveData<Consumable<ActionState>> actionState) {
        this.actionState = actionState;
    }
}
