/*
 * Runs the component's settings store as a ThrowingAction on an AsyncTask background thread. Any
 * ApiException it throws is caught and dropped, so the task returns null.
 */
package app.core;

import android.os.AsyncTask;

public final class ApprovalActionTask extends AsyncTask<Void, Void, Void> {
    private final ThrowingAction action;

    public ApprovalActionTask(ClubComponents component) {
        super();
        this.action = component.settingsStore;
    }

    private Void runAction() {
        try {
            this.action.run();
        } catch (ApiException e) {
            e.getMessage();
        }

        return null;
    }

    @Override
    protected final Void doInBackground(Void[] params) {
        return this.runAction();
    }
}
