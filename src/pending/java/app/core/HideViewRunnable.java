/*
 * Runnable that hides the given view and then calls a static MiSnapView method with the owner
 * listener's snapView.
 */
package app.core;

import android.view.View;

public final class HideViewRunnable implements Runnable {
  public final MiSnapLayoutListener owner;
  
  public final View view;
  
  public HideViewRunnable(MiSnapLayoutListener owner, View view) {
    this.owner = owner;
    this.view = view;
  }
  
  public final void run() {
    MiSnapLayoutListener miSnapLayoutListener = this.owner;
    View view = this.view;
    // INVISIBLE keeps the view's layout space, unlike GONE.
    view.setVisibility(View.INVISIBLE);
    MiSnapView.access$6200(miSnapLayoutListener.snapView);
  }
}
