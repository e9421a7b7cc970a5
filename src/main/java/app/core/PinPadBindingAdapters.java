package app.core;

/**
 * The key listeners PinPadBinding sets on its PinEntryView: each passes the key on to the bound
 * PinPadPresenter, and does nothing while no presenter is bound.
 */
public final class PinPadBindingAdapters {
    private PinPadBindingAdapters() {
    }

    public static final class DeleteClickHandler implements PinEntryView.OnDeleteClickListener {
        private final PinPadPresenter presenter;

        public DeleteClickHandler(PinPadPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onDeleteClick() {
            if (presenter != null) {
                presenter.onDeleteClicked();
            }
        }
    }

    public static final class DigitClickHandler implements PinEntryView.OnDigitClickListener {
        private final PinPadPresenter presenter;

        public DigitClickHandler(PinPadPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onDigitClick(int digit) {
            if (presenter != null) {
                presenter.onDigitClicked(Character.forDigit(digit, 10));
            }
        }
    }

    public static final class PinCompletedHandler implements PinCompletedListener {
        private final PinPadPresenter presenter;

        public PinCompletedHandler(PinPadPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onPinCompleted() {
            if (presenter != null) {
                presenter.onPinCompleted();
            }
        }
    }
}
