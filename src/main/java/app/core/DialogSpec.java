/*
 * A chainable dialog contract: each setter returns the spec, and then build() returns the fragment
 * or show() adds it under the given tag.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Interface that builds and creates a dialog.
 */
public interface DialogSpec {

  DialogSpec setPositiveAction(Runnable positiveAction);

  DialogSpec setPositiveText(String positiveText);

  DialogSpec setMessage(String message);

  DialogFragment build();

  DialogSpec setNegativeAction(Runnable negativeAction);

  DialogSpec setNegativeText(String negativeText);

  void show(FragmentManager fragmentManager, String fragmentTag);

  DialogSpec setCancelable2(boolean canceleable);

  DialogSpec setTitle(String title);
}
