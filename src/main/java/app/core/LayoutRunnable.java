/*
 * Runnable that asks the given MiSnapView to show its smart hint.
 */
package app.core;

public final class LayoutRunnable implements Runnable {
  public final MiSnapView view;
  
  public LayoutRunnable(MiSnapView view) {
    this.view = view;
  }
  
  public final void run() {
    this.view.showSmartHint();
  }
}
