/*
 * Runs a group of view property animators as one unit. start() gives each animator the shared
 * duration and interpolator, attaches one shared listener adapter and starts them all together.
 * The adapter passes on only the first start callback, and passes on the end callback only after
 * every animator has ended. It then resets its count and the started flag, so the group can be set
 * up and started again. While started, addAnimator and the setters leave state unchanged.
 */
package app.core;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class AnimatorSetBuilder {
    /**
     * Animators in the group; its size is the number of end callbacks the adapter waits for.
     */
    final ArrayList<ViewPropertyAnimatorCompat> listeners;
    ViewPropertyAnimatorListener listener;
    private final ViewPropertyAnimatorListenerAdapter listenerAdapter;
    private boolean started;
    private long duration;
    private Interpolator interpolator;

    public AnimatorSetBuilder() {
        listenerAdapter = new ViewPropertyAnimatorListenerAdapter() {
            private boolean ended;
            private int counter;

            {
                ended = false;
                counter = 0;
            }

            void reset() {
                ended = false;
                counter = 0;
                clearStarted();
            }

            @Override
            public void onAnimationStart(View view) {
                // Only the first animator's start is passed on; later starts in the same run are
                // dropped until reset.
                if (ended) {
                    return;
                }
                ended = true;
                if (listener != null) {
                    listener.onAnimationStart(null);
                }
            }

            @Override
            public void onAnimationEnd(View view) {
                ++counter;
                // With three animators, for example, the third end callback notifies the listener
                // with a null view and resets the counter.
                if (counter == listeners.size()) {
                    if (listener != null) {
                        listener.onAnimationEnd(null);
                    }
                    reset();
                }
            }

        };
        // -1 marks the duration as unset, so start() leaves each animator's own duration in place.
        duration = -1;
        listeners = new ArrayList<>();
    }

    public AnimatorSetBuilder addAnimator(ViewPropertyAnimatorCompat animator) {
        if (!started) {
            listeners.add(animator);
        }
        return this;
    }

    public AnimatorSetBuilder playSequentially(ViewPropertyAnimatorCompat animator1, ViewPropertyAnimatorCompat animator2) {
        listeners.add(animator1);
        // Delaying the second animator by the first one's duration makes it begin as the first
        // ends.
        animator2.setStartDelay(animator1.getDuration());
        listeners.add(animator2);
        return this;
    }

    void clearStarted() {
        started = false;
    }

    public AnimatorSetBuilder setListener(ViewPropertyAnimatorListener listener1) {
        if (!started) {
            listener = listener1;
        }
        return this;
    }

    public void start() {
        if (started) {
            return;
        }
        for (ViewPropertyAnimatorCompat animator : this.listeners) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                animator.setInterpolator(this.interpolator);
            }
            // The adapter is attached only when a listener is set; without one, only cancel()
            // clears started.
            if (listener != null) {
                animator.setListener(this.listenerAdapter);
            }
            animator.start();
        }
        started = true;
    }

    public void cancel() {
        if (!started) {
            return;
        }
        for (ViewPropertyAnimatorCompat animator : this.listeners) {
            animator.cancel();
        }
        started = false;
    }

    public AnimatorSetBuilder setDuration(long duration) {
        if (!started) {
            this.duration = duration;
        }
        return this;
    }

    public AnimatorSetBuilder setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }
}
