/*
 * Runnable that clears the owner's hintShowing flag and reposts hintRunnable on its handler, 2000
 * ms later.
 */
package app.core;

public final class ResetRunnable implements Runnable {
  public final MiSnapView owner;
  
  public ResetRunnable(MiSnapView owner) {
    this.owner = owner;
  }
  
  public final void run() {
    MiSnapView miSnapView = this.owner;
    miSnapView.hintShowing = false;
    miSnapView.handler.postDelayed(miSnapView.hintRunnable, 2000L);
  }
}
