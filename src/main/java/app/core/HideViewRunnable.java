/*
 * Runnable that makes the view INVISIBLE, which keeps its layout space, and then calls
 * MiSnapView.clearFirstRun on the owner.
 */
package app.core;

import android.view.View;

public final class HideViewRunnable implements Runnable {
  public final MiSnapView owner;
  
  public final View view;
  
  public HideViewRunnable(MiSnapView owner, View view) {
    this.owner = owner;
    this.view = view;
  }
  
  public final void run() {
    MiSnapView miSnapLayoutListener = this.owner;
    View view = this.view;
    view.setVisibility(View.INVISIBLE);
    MiSnapView.clearFirstRun(miSnapLayoutListener); // the hint shows once: firstRun cleared
  }
}
