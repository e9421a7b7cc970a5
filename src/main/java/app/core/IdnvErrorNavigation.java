package app.core;

/**
 * Navigation out of the IDnV error screen: the screen posts a Result on results (once each,
 * LiveData-backed) and the IDnV flow observes it.
 */
public final class IdnvErrorNavigation {
    public final ConsentStateContainer.Events<Result> results = new ConsentStateContainer.Events<>();

    /** How the user left the error screen. Each kind is a single value, held in its static value. */
    public abstract static class Result {
        private Result() {
        }

        /** The toolbar's dismiss (close). */
        public static final class Dismiss extends Result {
            public static final Result value = new Dismiss();

            private Dismiss() {
            }
        }

        /** The secondary action button. */
        public static final class Action extends Result {
            public static final Result value = new Action();

            private Action() {
            }
        }

        /** The retry button: the flow runs the failed step again. */
        public static final class Retry extends Result {
            public static final Result value = new Retry();

            private Retry() {
            }
        }
    }
}
