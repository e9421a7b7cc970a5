/*
 * Stateless shared runnable whose run simply calls MiSnapView.enableHints.
 */
package app.core;

public final class FlushRunnable implements Runnable {
  public static final FlushRunnable INSTANCE = new FlushRunnable();

  private FlushRunnable() {}
  
  public final void run() {
    MiSnapView.enableHints();
  }
}
