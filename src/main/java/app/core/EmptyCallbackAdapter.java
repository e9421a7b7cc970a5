/*
 * Holds an EmptyCallback and a fixed value of 1 behind the PinEntryView fingerprint-click listener
 * interface, whose onClick runs no code.
 */
package app.core;

public final class EmptyCallbackAdapter implements PinEntryView.OnFingerprintClickListener {
  final EmptyCallback callback;
  final int value;

  public interface EmptyCallback {

  }

  public EmptyCallbackAdapter(final EmptyCallback callback) {
    this.callback = callback;
    this.value = 1;
  }

  @Override
  public void onClick() {
  }
}
