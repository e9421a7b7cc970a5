package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Animates a conversation step's views in or out (oneapp.nl.activation.conversation): in, the views
 * slide in from the side the conversation moves to and fade in, one after the other; out, they slide
 * away to the other side and fade out. onStarted runs when the animation starts, onFinished when it
 * ends (e.g. show the step's container, then announce the title / go on to the next step).
 */
public final class StepAnimator {
    /** Where step animations start from. */
    public static final Builder builder = new Builder();

    private static final long DURATION_MS = 250L;
    private static final long STAGGER_MS = 60L;
    private static final float OFFSET_DP = 48f;

    private final boolean entering;
    private final Direction direction;
    private final List<View> targets;
    public Function0 onStarted = EmptyCallback.INSTANCE;
    public Function0 onFinished = EmptyCallback.INSTANCE;

    private StepAnimator(boolean entering, Direction direction, List<View> targets) {
        this.entering = entering;
        this.direction = direction;
        this.targets = targets;
    }

    public static final class Builder {
        /** Animates views in, arriving from the given direction. */
        public StepAnimator forDirection(Direction direction) {
            Intrinsics.checkNotNullParameter(direction, "direction");
            return new StepAnimator(true, direction, Collections.emptyList());
        }

        /** Animates views out, leaving in the given direction. */
        public StepAnimator backwardFor(Direction direction) {
            Intrinsics.checkNotNullParameter(direction, "direction");
            return new StepAnimator(false, direction, Collections.emptyList());
        }
    }

    /** The same animation with one more view, animated after the ones already targeted. */
    public StepAnimator target(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return of(this, view);
    }

    /** The animation of first with the given views added after its own. */
    public static StepAnimator of(StepAnimator first, View... views) {
        Intrinsics.checkNotNullParameter(first, "first");
        List<View> all = new ArrayList<>(first.targets);
        all.addAll(Arrays.asList(views));
        StepAnimator animator = new StepAnimator(first.entering, first.direction, all);
        animator.onStarted = first.onStarted;
        animator.onFinished = first.onFinished;
        return animator;
    }

    /** The animator of all targets; start() it to run. */
    public Animator build() {
        AnimatorSet set = new AnimatorSet();
        List<Animator> parts = new ArrayList<>();
        // Forward: new steps come in from the end side and old ones leave to the start side.
        float side = direction == Direction.FORWARD ? 1f : -1f;
        for (int i = 0; i < targets.size(); i++) {
            View view = targets.get(i);
            float offset = OFFSET_DP * view.getResources().getDisplayMetrics().density * side;
            ObjectAnimator slide;
            ObjectAnimator fade;
            if (entering) {
                slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, offset, 0f);
                fade = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
            } else {
                slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -offset);
                fade = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
            }
            AnimatorSet part = new AnimatorSet();
            part.playTogether(slide, fade);
            part.setDuration(DURATION_MS);
            part.setStartDelay(i * STAGGER_MS);
            parts.add(part);
        }
        set.playTogether(parts);
        final Function0 started = onStarted;
        final Function0 finished = onFinished;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                started.invoke();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finished.invoke();
            }
        });
        return set;
    }
}
