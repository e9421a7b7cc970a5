/*
 * Finishes the activity hosting the given LoadingFragment when run, and throws if the fragment has
 * no activity. LoadingFragment uses it as a dialog's negative action.
 */
package app.core;

import java.util.Objects;

final class FinishRunnable implements Runnable {

    final LoadingFragment fragment;

    FinishRunnable(LoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(fragment.getActivity()).finish();
    }
}
