package app.core;

/**
 * Presenter of the checkout PIN entry (PinEntryBinding's presenter variable): receives the
 * PinEntryView's digit and delete clicks and the completed PIN, and answers through the
 * PinEntryViewState it keeps.
 */
public interface PinEntryPresenter extends PinEntryView.OnDigitClickListener, PinEntryView.OnDeleteClickListener, PinCompletedListener {
}
