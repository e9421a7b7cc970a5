package app.core;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Starts a list of animators together, applying a shared duration, interpolator and listener at
 * start; setters are ignored while started.
 */
public class AnimatorSetBuilder {
    final ArrayList<fh> listeners;
    fg listener;
    private final fd listenerAdapter;
    private boolean started;
    private long duration;
    private Interpolator interpolator;

    public AnimatorSetBuilder() {
        // Forwards the first d call once per run, and forwards c only after every animator in the
        // list has reported c, then resets.
        listenerAdapter = new fd() {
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
            public void d(View view) {
                if (ended) {
                    return;
                }
                ended = true;
                if (listener != null) {
                    listener.d(null);
                }
            }

            @Override
            public void c(View view) {
                ++counter;
                if (counter == listeners.size()) {
                    if (listener != null) {
                        listener.c(null);
                    }
                    reset();
                }
            }

        };
        // -1 means no override; start applies a duration only when it is zero or more.
        duration = -1;
        listeners = new ArrayList<>();
    }

    public AnimatorSetBuilder addAnimator(fh animator) {
        if (!started) {
            listeners.add(animator);
        }
        return this;
    }

    /**
     * Unlike addAnimator, this adds even while started; animator2 is given animator1's e value.
     */
    public AnimatorSetBuilder playSequentially(fh animator1, fh animator2) {
        listeners.add(animator1);
        animator2.c(animator1.e());
        listeners.add(animator2);
        return this;
    }

    void clearStarted() {
        started = false;
    }

    public AnimatorSetBuilder setListener(fg listener1) {
        if (!started) {
            listener = listener1;
        }
        return this;
    }

    public void start() {
        if (started) {
            return;
        }
        for (fh animator : this.listeners) {
            if (duration >= 0) {
                animator.e(duration);
            }
            if (interpolator != null) {
                animator.a(this.interpolator);
            }
            // The adapter is attached only when a listener is set, so without one completions are
            // not counted.
            if (listener != null) {
                animator.a(this.listenerAdapter);
            }
            animator.d();
        }
        started = true;
    }

    /**
     * Cancels every animator and allows setters again; the adapter's counter is left as it was.
     */
    public void cancel() {
        if (!started) {
            return;
        }
        for (fh animator : this.listeners) {
            animator.c();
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
