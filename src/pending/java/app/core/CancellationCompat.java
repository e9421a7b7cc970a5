package app.core;

import android.os.CancellationSignal;

import app.core.ef;

final class CancellationCompat {
  final CancellationProvider provider;
  CancellationSignal cancellationSignal;
  ef holder;

  CancellationCompat() {
    // Every call builds a fresh holder or signal, so separate operations never share one.
    provider = new CancellationProvider() {
      @Override
      public final ef newHolder() {
        return new ef();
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
     * A null signal throws NullPointerException, since cancel is called on it directly.
     */
    static void cancel(android.os.CancellationSignal signal) {
      signal.cancel();
    }
  }

  interface CancellationProvider {
    ef newHolder();

    android.os.CancellationSignal createSignal();
  }
}
