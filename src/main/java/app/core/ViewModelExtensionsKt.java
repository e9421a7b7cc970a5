/*
 * Fetches a ViewModel scoped to a fragment's host activity, so fragments of the same activity
 * asking for the same class get the same instance.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Extensions to lookup common instances in the activities/fragments (e.g. view-models).
 */
public final class ViewModelExtensionsKt {
  public static final <VM extends ViewModel> VM activityViewModel(Fragment $this$activityViewModel,
      Class<VM> aClass) {
    FragmentActivity activity = $this$activityViewModel.getActivity();
    // A detached fragment has no activity, so the call throws IllegalStateException rather than
    // returning a model.
    if (activity != null) {
      ViewModel viewModel = new ViewModelProvider(activity).get(aClass);
      if (viewModel != null) {
        return (VM) viewModel;
      }
    }
    throw new IllegalStateException("Fragment not associated with Activity");
  }
}
