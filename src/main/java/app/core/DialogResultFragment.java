package app.core;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

/**
 * Retained fragment that runs the action matching the dialog result and then removes itself.
 */
public class DialogResultFragment extends Fragment implements ConfirmDialogFragment.ResultListener {
  public Runnable positiveAction = null;
  public Runnable negativeAction = null;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retained so that the Runnable actions, which cannot go into a Bundle, survive a
    // configuration change.
    setRetainInstance(true);
  }

  /**
   * Runs at most one action, skipping a null one, then removes itself with commitAllowingStateLoss
   * so the removal does not throw after the state has been saved.
   */
  @Override public final void onResult(boolean confirmed) {
    if (confirmed) {
      if (positiveAction != null) {
        positiveAction.run();
      }
    } else {
      if (negativeAction != null) {
        negativeAction.run();
      }
    }
    getFragmentManager().beginTransaction()
        .remove(this)
        .commitAllowingStateLoss();
  }
}
