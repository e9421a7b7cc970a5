package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** State of the search flow screen, written by SearchFlowFragmentPresenter. */
public final class SearchFlowFragmentViewState {
    public final MutableLiveData<State> state = new MutableLiveData<>(State.Idle.INSTANCE);

    public abstract static class State {
        private State() {
        }

        /** No search made yet. */
        public static final class Idle extends State {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Results extends State {
            public final String query;
            public final List<PublicResult> results;

            public Results(String query, List<PublicResult> results) {
                this.query = query;
                this.results = results;
            }
        }

        public static final class Empty extends State {
            public final String query;

            public Empty(String query) {
                this.query = query;
            }
        }

        public static final class Error extends State {
            public final Throwable exception;

            public Error(Throwable exception) {
                this.exception = exception;
            }
        }
    }
}
