package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the ReadID scanning screens' presenters (ScanResultDelegate): holds the activity the
 * presenter acts on (sets its result, finishes it).
 */
public abstract class BasePresenter {
    protected final FragmentActivity activity;

    protected BasePresenter(FragmentActivity activity) {
        this.activity = activity;
    }
}
