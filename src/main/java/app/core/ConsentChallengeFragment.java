/*
 * Drives the consent-signing screen on top of ManagerNavigation. sign checks the challenge state,
 * builds the subclass's fragment, and puts it into getContainerId() on a back-stack entry named
 * CONSENT_SIGNING before calling the onSigned hook. Results and values arrive through onResult and
 * onValue. These defer through a Handler post to the subclass's showResult and showValue.
 * pushSigningState pops the back stack to the CONSENT_SIGNING entry.
 */
package app.core;

import android.os.Handler;

import java.util.AbstractCollection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class ConsentChallengeFragment<T> extends ManagerNavigation implements ConsentCallback<T> {
    protected abstract Fragment createFragment(ConsentChallenge consentChallenge);

    public ConsentChallengeFragment(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Hook run after the signing fragment is attached; the default does nothing.
     */
    public void onSigned(ConsentChallenge consentChallenge) {
    }

    @Override
    public final void sign(ConsentChallenge consentChallenge) {
        // Only PENDING and CREATED can be signed. SIGNED is rejected with its own message, and
        // every other state gets the generic one.
        if (consentChallenge.state != ChallengeState.PENDING && consentChallenge.state != ChallengeState.CREATED) {
            if (consentChallenge.state == ChallengeState.SIGNED) {
                throw new IllegalArgumentException("ConsentChallenge has already been signed");
            }
            throw new IllegalArgumentException("ConsentChallenge state '" + consentChallenge.state + "' not supported for signing");
        }
        // The subclass builds its fragment before the back stack is inspected or changed.
        Fragment createFragment = createFragment(consentChallenge);
        FragmentManager manager = this.fragmentManager;
        // On an empty back stack the count is 0, so nothing is popped below.
        Integer backStack = manager.getBackStackEntryCount();
        int size;
        if (backStack != null) {
            size = backStack;
        } else {
            size = 0;
        }
        // A signing entry still on top of the back stack is popped before a new one is added
        if (size > 0 && "CONSENT_SIGNING".equals(manager.getBackStackEntryAt(size - 1).getName())) {
            manager.popBackStack();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        int containerId = getContainerId();
        if (containerId != 0) {
            transaction.replace(containerId, createFragment, "CONSENT_FLOW_FRAGMENT_TAG");
            if (transaction.isAddToBackStackAllowed()) {
                transaction.addToBackStack("CONSENT_SIGNING");
                transaction.commit();
                // Running the commit at once means the new fragment is attached before onSigned is
                // called.
                manager.executePendingTransactions();
                onSigned(consentChallenge);
                return;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }

    public final void pushSigningState() {
        FragmentManager manager = this.fragmentManager;
        manager.popBackStack("CONSENT_SIGNING", 1);
    }

    protected abstract void showResult(ChallengeResult<T> challengeResult);

    public abstract int getContainerId();

    @Override
    public final void onResult(ChallengeResult<T> challengeResult) {
        // A no-argument Handler binds to the calling thread's Looper and throws on a thread
        // without one. showResult runs after the current message finishes, not inside onResult.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                ConsentChallengeFragment.this.showResult(challengeResult);
            }
        });
    }

    protected abstract void showValue(T t);

    @Override
    public final void onValue(T t) {
        // Deferred the same way as onResult, so showValue never runs synchronously here.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                ConsentChallengeFragment.this.showValue(t);
            }
        });
    }
}
