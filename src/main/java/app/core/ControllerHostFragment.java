package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Hosts a view controller (missing from the first commit, written from its caller
 * PrivacyModeSettingsActivity): the fragment's view is the controller's view.
 */
public final class ControllerHostFragment extends Fragment {

    /** A screen part that makes its own view. */
    public interface Controller {
        View createView(LayoutInflater inflater, ViewGroup container);
    }

    private final Controller controller;

    /** As the fragment manager restores it: without a controller, an empty view. */
    public ControllerHostFragment() {
        this(null);
    }

    public ControllerHostFragment(Controller controller) {
        this.controller = controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return controller != null ? controller.createView(inflater, container) : new FrameLayout(inflater.getContext());
    }
}
