/*
 * Runnable queued by ChildFragmentObserver. When it runs, it reads the current login state from
 * the wrapper fragment's view model and posts a copy that carries the stored message resource id
 * as info text, with the message shown.
 */
package app.core;

final class DelayedStateUpdate implements Runnable {
	private final ChildFragmentObserver observer;
	private final PinEntryView hostView;
	private final int messageId;

	@Override
	public final void run() {
		TpaLoginDependencies dependencies = this.observer.fragment.getLoginComponent().dependencies;
		Integer infoText = this.messageId;
		TpaLoginViewState viewState = dependencies.viewState;
		TpaLoginViewState.TpaLoginState state = viewState.state.getValue();
		// The state LiveData must already hold a value; without one the update fails with
		// NullPointerException.
		if (state == null) {
			throw new NullPointerException();
		}
		boolean showMessage = infoText != null;
		viewState.state.postValue(TpaLoginViewState.TpaLoginState.copy(state, infoText, showMessage, false, 4));
	}

	DelayedStateUpdate(int messageId, ChildFragmentObserver observer, PinEntryView hostView) {
		this.messageId = messageId;
		this.observer = observer;
		this.hostView = hostView;
	}
}
