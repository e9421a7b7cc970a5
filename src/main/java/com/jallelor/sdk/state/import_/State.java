/*
 * Models progress, status, value, text, error and terminal states as a closed set of immutable
 * State subclasses, each delivered through a double-dispatch visitor. A caller invokes dispatch,
 * which hands accept to ThreadUtils.runOnUi. Each subclass's accept first calls the base
 * visitState and then its own specific visit method. Three predicates classify states:
 * isInProgress is true for ProgressState, StatusState and ValueState; isReady is true only for a
 * READY StatusState; and isSettled is true for DelegatingState, CompleteState and ErrorState,
 * which StateHolder treats as terminal.
 */
package com.jallelor.sdk.state.import_;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallelor.sdk.geometry.ThreadUtils;
import com.jallelor.sdk.core.exception.JalleLorException;
import com.jallelor.sdk.state.Result;
import com.jallelor.sdk.shapes.ShapeParser;

/**
 * Every predicate defaults to false here, so a subclass that overrides none of them, such as
 * TextState or EmptyState, is neither in progress, ready nor settled.
 */
public abstract class State {

    /**
     * Filled on the first toString call and reused afterwards; subclasses that prefix their own
     * output with super.toString() share it.
     */
    private String cachedName;

    /**
     * Overrides call this first, so a visitor receives visitState before the type-specific
     * callback; dropping a super.accept call would skip that generic hook.
     */
    public void accept(@NonNull StateVisitor visitor) {
        visitor.visitState(this);
    }

    public boolean isInProgress() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Final so no subclass can bypass the ThreadUtils.runOnUi hand-off; the visitor callbacks run
     * wherever that helper executes accept.
     */
    public final void dispatch(@NonNull StateVisitor visitor) {
        ThreadUtils.runOnUi(() -> accept(visitor));
    }

    public boolean isSettled() {
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        if (cachedName == null) {
            cachedName = getClass().getSimpleName();
        }
        return cachedName;
    }

    /**
     * Implementers get two calls per delivered subclass instance, visitState and then the matching
     * specific method, so logic in visitState runs alongside the specific handler.
     */
    public interface StateVisitor {

        void visitProgress(ProgressState state);

        void visitComplete(CompleteState state);

        void visitStatus(StatusState state);

        void visitDelegating(DelegatingState state);

        void visitEmpty(EmptyState state);

        void visitValue(ValueState state);

        void visitText(TextState state);

        void visitError(ErrorState state);

        void visitState(State state);

    }

    public static final class ProgressState extends State {

        private final int count;
        /**
         * Holds the totalProgress constructor argument, the overall fraction.
         */
        private final float fraction;
        private final ShapeParser step;

        public ProgressState(@NonNull ShapeParser step, int count, float stepProgress, float totalProgress) {
            this.step = step;
            this.count = count;
            this.fraction = totalProgress;
        }

        /**
         * Placeholder progress with no step: count and fraction are zero and isStepMissing reports
         * true.
         */
        public ProgressState() {
            this.count = 0;
            step = null;
            fraction = 0;
        }

        @Override
        public void accept(StateVisitor visitor) {
            super.accept(visitor);
            visitor.visitProgress(this);
        }

        @Nullable
        public ShapeParser getStep() {
            return step;
        }

        public float getFraction() {
            return fraction;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @NonNull
        @Override
        public String toString() {
            // With a null step, as from the no-argument constructor, this yields "ProgressState
            // (null)".
            return super.toString() + " (" + step + ")";
        }

        public int getCount() {
            return count;
        }

        public boolean isStepMissing() {
            return step == null;
        }
    }

    public static final class TextState extends State {

        @NonNull
        private final String text;

        public TextState(@NonNull String text) {
            this.text = text;
        }

        @Override
        public void accept(StateVisitor visitor) {
            super.accept(visitor);
            visitor.visitText(this);
        }

        @NonNull
        public String getText() {
            return text;
        }

    }

    /**
     * Always reports in progress, and ready only when its status is the READY constant, compared
     * by reference.
     */
    public static final class StatusState extends State {
        @NonNull
        private final Status2 status;

        public StatusState(@NonNull Status2 status) {
            this.status = status;
        }

        @Override
        public void accept(StateVisitor visitor) {
            super.accept(visitor);
            visitor.visitStatus(this);
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public boolean isReady() {
            return status == Status2.READY;
        }

        @NonNull
        public Status2 getStatus() {
            return status;
        }

        @NonNull
        @Override
        public String toString() {
            // Builds the name from the class literal on each call rather than using the base
            // cached name; output looks like "StatusState (READY)".
            return StatusState.class.getSimpleName() + " (" + status + ")";
        }
    }

    /**
     * Settled, so once StateHolder accepts it no later state replaces it; the wrapped Result is
     * exposed as-is through getInner.
     */
    public static final class DelegatingState extends State {

        @NonNull
        private final Result inner;

        public DelegatingState(@NonNull Result inner) {
            this.inner = inner;
        }

        @Override
        public final void accept(@NonNull StateVisitor visitor) {
            super.accept(visitor);
            visitor.visitDelegating(this);
        }

        @NonNull
        public Result getInner() {
            return inner;
        }

        @Override
        public boolean isSettled() {
            return true;
        }
    }

    /**
     * Terminal marker with no payload; isSettled makes StateHolder ignore every later setState.
     */
    public static final class CompleteState extends State {

        @Override
        public void accept(StateVisitor visitor) {
            super.accept(visitor);
            visitor.visitComplete(this);
        }

        @Override
        public boolean isSettled() {
            return true;
        }

    }

    /**
     * Reports false for all predicates; StateHolder starts from a shared instance of this class.
     */
    public static final class EmptyState extends State {

        @Override
        public void accept(StateVisitor visitor) {
            super.accept(visitor);
            visitor.visitEmpty(this);
        }

    }

    public static final class ValueState extends State {

        private final double amount;
        private final String label;

        /**
         * The label may be null, which toString then prints as the text null.
         */
        public ValueState(double amount, @Nullable String label) {
            this.amount = amount;
            this.label = label;
        }

        @Override
        public void accept(StateVisitor visitor) {
            super.accept(visitor);
            visitor.visitValue(this);
        }

        @Nullable
        public String getLabel() {
            return label;
        }

        public double getAmount() {
            return amount;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @NonNull
        @Override
        public String toString() {
            // For example, amount 2.5 with label kg gives "ValueState (2.5 - kg)".
            return super.toString() + " (" + amount + " - " + label + ")";
        }
    }

    /**
     * Settled like CompleteState, so an error freezes the holder.
     */
    public static final class ErrorState extends State {

        @NonNull
        private final JalleLorException error;

        public ErrorState(@NonNull JalleLorException error) {
            this.error = error;
        }

        @Override
        public void accept(StateVisitor visitor) {
            super.accept(visitor);
            visitor.visitError(this);
        }

        @Override
        public boolean isSettled() {
            return true;
        }

        @NonNull
        public JalleLorException getError() {
            return error;
        }

        @NonNull
        @Override
        public String toString() {
            // Joins the class name, the exception's reason and its message with " - " separators.
            return super.toString() + " - " + error.getReason() + " - " + error.getMessage();
        }
    }
}
