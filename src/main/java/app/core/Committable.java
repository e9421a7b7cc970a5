package app.core;

public interface Committable {

  /**
   * The three states getCommitStatus can report for an object.
   */
  public enum CommitStatus {UNCOMMITTED, SENDING, COMMITTED}

  /**
   * Commit this object.
   *
   * @param session open session
   * @param callback callback
   */
  public void commit(IdSessionHandler session, ErrorCallback callback);

  /**
   * Get the commit status.
   *
   * @return commit status
   */
  public CommitStatus getCommitStatus();
}
