/*
 * Handles error code 873 by posting a BccCheckResult.Error with no payload to the activity's
 * BccViewModel. Its priority is 2. The Companion field holds an empty placeholder object.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;

public final class InvalidIbanExceptionHandler implements PriorityExceptionHandler {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final int priority = 2;

    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean handleException(FragmentActivity fragmentActivity, int code, BaseException exception) {
        boolean handled = false;
        // Only code 873 is accepted, and a finishing activity is rejected before any view model
        // work.
        if (code != 873) {
            return false;
        }
        if (fragmentActivity.isFinishing()) {
            return false;
        }
        try {
            BccCheckResult.Error bccCheckError = new BccCheckResult.Error(code, null, false, 2);
            FragmentActivity activity = fragmentActivity;
            if (activity.isFinishing()) {
                activity = null;
            }
            if (activity != null) {
                // No factory is passed, so if no BccViewModel exists yet in this activity, the
                // default factory must be able to create one. A failure there is caught below.
                BccViewModel bccViewModel = new ViewModelProvider(activity).get(BccViewModel.class);
                bccViewModel.results.setValue(new Consumable<>(bccCheckError));
            }
            handled = true;
            return handled;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public InvalidIbanExceptionHandler() {
    }

    public InvalidIbanExceptionHandler(byte b) {
        this();
    }
}
