/*
 * Presenter that owns a coroutine scope on the main dispatcher under a supervisor job, and cancels
 * that scope in clear. Two static counters, flowState and flowTick, are updated as methods run. On
 * some calls their parity decides whether the method throws or returns. The class initialiser sets
 * the key and the counters before any instance exists.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Presenter for the service hub view
 */
public final class ServiceHubPresenter implements MvpPresenter, CoroutineScope {
  public static final Companion Companion;

  // Control-flow counters checked by the parity tests below
  private static int flowState = 0;

  // Key used by decode
  private static long cipherKey = 0L;

  private static int flowTick = 1;

  private final CoroutineScope coroutineScope;

  final ServiceHubViewState viewState;

  final TelephoneService telephoneService;

  final AuthenticatedCallUtility authenticatedCallUtility;

  static {
    initCipherKey();
    Companion = new Companion((byte) 0);
    // flowTick starts at 1, so next is 114 and flowState becomes 114. That value is even, so no
    // exception is thrown.
    int next = flowTick + 113;
    flowState = next % 128;
    if (next % 2 != 0) {
      throw new ArithmeticException("divide by zero");
    }
  }

  public ServiceHubPresenter(final ServiceHubViewState viewState, final TelephoneService telephoneService, final AuthenticatedCallUtility authenticatedCallUtility) {
    super();
    // SupervisorJob keeps a failing child coroutine from cancelling its siblings; the scope's
    // coroutines run on the main dispatcher.
    this.coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
    this.viewState = viewState;
    this.telephoneService = telephoneService;
    this.authenticatedCallUtility = authenticatedCallUtility;
  }

  /**
   * Builds a string of the same length as chars, combining each character with its index, step and
   * cipherKey. flowState does not change inside the loop, so the same branch, with its formula and
   * index stride, applies to every position.
   */
  static String decode(final char[] chars, final int step) {
    final char[] decoded = new char[chars.length];
    int index = 0;
    while (index < chars.length) {
      final int next = flowState + 107;
      flowTick = next % 128;
      if (next % 2 != 0) {
        decoded[index] = (char) (chars[index] ^ index * step ^ cipherKey);
        index++;
      } else {
        decoded[index] = (char) ((chars[index] ^ index / step) * cipherKey);
        index += 45;
      }
      flowTick = (flowState + 47) % 128;
    }
    return new String(decoded);
  }

  static void initCipherKey() {
    cipherKey = -5385724014778204380L;
  }

  @Override
  public final void clear() {
    flowTick = (flowState + 81) % 128;
    // The presenter is passed as the scope, so this cancels the scope built in the constructor and
    // every coroutine launched in it.
    kotlinx.coroutines.CoroutineScopeKt.cancel(this, null);
    flowTick = (flowState + 73) % 128;
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    // With flowState 114 after class init, the first call gets next 145, which is odd, so the else
    // branch runs. flowTick becomes 17, after is 22 (even), flowState becomes 22, and the context
    // is returned.
    final int next = flowState + 31;
    flowTick = next % 128;
    final CoroutineContext context;
    if (next % 2 == 0) {
      context = this.coroutineScope.getCoroutineContext();
      // Deliberately fails with a NullPointerException on this branch
      int length = ((Object[]) null).length;
    } else {
      context = this.coroutineScope.getCoroutineContext();
    }
    final int after = flowTick + 5;
    flowState = after % 128;
    if (after % 2 != 0) {
      throw new ArithmeticException("divide by zero");
    }
    return context;
  }

  @Override
  public final void start() {
    // Only advances flowTick. With flowState 114 or 22, next is 221 or 129; both are odd, so start
    // returns.
    final int next = flowState + 107;
    flowTick = next % 128;
    if (next % 2 == 0) {
      throw new ArithmeticException("divide by zero");
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(final byte marker) {
      this();
    }
  }
}
