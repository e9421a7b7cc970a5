package app.core

internal object AcceptedCallbackLambda {
  // Suspend block that notifies the callback when run.
  fun create(callback: AcceptanceCallback): suspend () -> Unit = {
    callback.onAccepted()
  }
}
