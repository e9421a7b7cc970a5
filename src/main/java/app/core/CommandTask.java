/*
 * Runs a Command's execute on the AsyncTask background thread and returns a BaseEntity whose error
 * field carries any exception thrown, so failures come back as data.
 */
package app.core;

import android.os.AsyncTask;

public class CommandTask extends AsyncTask<Void, Void, BaseEntity> {
    private final Command command;

    public CommandTask(Command command) {
        this.command = command;
    }

    private BaseEntity runCommand() {
        BaseEntity entity = new BaseEntity();
        try {
            command.execute();
        } catch (Exception e) {
            entity.error = e;
        }
        return entity;
    }

    protected BaseEntity doInBackground(Void... params) {
        return runCommand();
    }
}
