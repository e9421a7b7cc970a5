/*
 * Click listener that passes a back-button click to MisnapFragment.handleBack, which calls the
 * host's onBack callback.
 */
package app.core;

import android.view.View;

public final class BackButtonListener2 implements View.OnClickListener {
  public final MisnapFragment fragment;
  
  public BackButtonListener2(MisnapFragment fragment) {
    this.fragment = fragment;
  }
  
  public final void onClick(View view) {
    MisnapFragment.handleBack(this.fragment);
  }
}
