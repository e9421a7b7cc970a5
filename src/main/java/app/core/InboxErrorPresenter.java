package app.core;

/**
 * A presenter of an inbox screen whose loads can fail; {@link DefaultImpls#onError} counts a
 * failed load.
 */
public interface InboxErrorPresenter {
    InboxErrorViewState getErrorViewState();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** One more failed load in a row. */
        public static void onError(InboxErrorPresenter presenter) {
            InboxErrorViewState state = presenter.getErrorViewState();
            state.setErrorRetryCounter(state.getErrorRetryCounter() + 1);
        }
    }
}
