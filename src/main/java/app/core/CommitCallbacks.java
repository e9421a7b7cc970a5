package app.core;

/**
 * Outcome of committing a read session to the server.
 */
public interface CommitCallbacks {

    void onCommitted();

    void onCommitFailed();
}
