/*
 * Holds a provider that builds new androidx and platform cancellation signals, next to two mutable
 * fields that can keep the current signal and holder. The nested helper creates and cancels
 * platform signals.
 */
package app.core;

import android.os.CancellationSignal;


final class CancellationCompat {
  final CancellationProvider provider;
  CancellationSignal cancellationSignal;
  androidx.core.os.CancellationSignal holder;

  CancellationCompat() {
    // Each provider call returns a new object; nothing here writes it into the fields.
    provider = new CancellationProvider() {
      @Override
      public final androidx.core.os.CancellationSignal newHolder() {
        return new androidx.core.os.CancellationSignal();
      }

      @Override
      public final CancellationSignal createSignal() {
        return CancellationHelper.create();
      }
    };
  }

  static class CancellationHelper {
    static android.os.CancellationSignal create() {
      return new android.os.CancellationSignal();
    }

    /**
     * A null signal throws NullPointerException.
     */
    static void cancel(android.os.CancellationSignal signal) {
      signal.cancel();
    }
  }

  interface CancellationProvider {
    androidx.core.os.CancellationSignal newHolder();

    android.os.CancellationSignal createSignal();
  }
}
