/*
 * Starts a verification step for a fragment and a token. In mock mode it reads
 * ProofStatus.currentResult() and reports it straight to the ProofFragment's JalleLor listener;
 * otherwise it hands the activity and token to FallbackLauncher. The static counters keyOffset,
 * stateIndex and stateCounter are shared by the static initialiser, decryptString and start.
 * Modular checks on these counters decide whether execution continues or throws.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallelor.sdk.JalleLor;

import kotlin.jvm.internal.Intrinsics;

public final class JalleLorLauncher {

    public static final JalleLorLauncher INSTANCE;
    /**
     * Set to 40 by initState and subtracted from each char in decryptString.
     */
    private static int keyOffset = 0;
    private static int stateIndex = 1;
    private static int stateCounter = 0;

    private JalleLorLauncher() {
    }

    static {
        initState();
        INSTANCE = new JalleLorLauncher();
        // With stateIndex at its initial 1, this gives (1 + 23) % 128 = 24, which is even, so
        // initialisation completes.
        stateCounter = (stateIndex + 23) % 128;
        // An odd counter deliberately fails class initialisation.
        if (stateCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void initState() {
        keyOffset = 40;
    }

    // Shifts every char, rotates the result by shift places and optionally reverses it.
    private static String decryptString(final int shift, final int offset, final int length, final boolean reverse, final char[] chars) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        stateIndex = (stateCounter + 43) % 128;
        // length must not exceed chars.length and shift must not exceed length, otherwise the
        // array copies below throw.
        final char[] result = new char[length];
        int i;
        for (i = 0; i < length; ++i) {
            // Each output char is the input char plus offset minus keyOffset, wrapped to 16 bits
            // by the char cast.
            result[i] = (char) (chars[i] + offset);
            result[i] = (char) (result[i] - keyOffset);
        }
        // Rotation runs only for a positive shift; a zero or negative shift leaves the order
        // unchanged.
        i = ((shift > 0) ? 6 : 7);
        int k;
        char[] buffer;
        char[] output;
        if (i != 7) {
            buffer = new char[length];
            System.arraycopy(result, 0, buffer, 0, length);
            k = length - shift;
            // This is a left rotation: with length 4 and shift 1, k is 3, so "abcd" becomes
            // "bcda".
            System.arraycopy(buffer, 0, result, k, shift);
            System.arraycopy(buffer, shift, result, 0, k);
        }
        if (reverse) {
            buffer = new char[length];
            int j = 0;
            while (j < length) {
                buffer[j] = result[length - j - 1];
                ++j;
                stateIndex = (stateCounter + 71) % 128;
            }
            output = buffer;
        } else {
            output = result;
        }
        return new String(output);
    }

    public static final void start(final Fragment fragment, final String token) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        final long threadTime = SystemClock.currentThreadTimeMillis();
        final float minVolume = AudioTrack.getMinVolume();
        // Throws if token is null, reporting the string built by decryptString as the parameter
        // name.
        Intrinsics.checkNotNullParameter(token, decryptString(4 - Long.compare(threadTime, -1L), 149 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 53 - AndroidCharacter.getMirror('0'), false, new char[]{}).intern());
        if (AppComponent.instance.isMockMode()) {
            stateIndex = (stateCounter + 113) % 128;
            // With stateCounter at 24, this is (24 + 113) % 128 = 9, which is odd, so the dispatch
            // below runs.
            if (stateIndex % 2 == 0) {
                ((ProofFragment) fragment).getClass();
                final ProofStatus.Result result = ProofStatus.currentResult();
                throw new ArithmeticException("divide by zero");
            }
            // Mock mode requires fragment to be a ProofFragment, otherwise this cast throws
            // ClassCastException.
            final ProofFragment proof = (ProofFragment) fragment;
            final ProofStatus.Result result2 = ProofStatus.currentResult();
            // Each recognised outcome calls one listener method and returns. Any other result,
            // null included, falls through to the counter check at the end.
            if (result2 instanceof ProofStatus.Result.Success) {
                final JalleLor.Listener listener = proof.listener;
                final JalleLor.SuccessResult successResult = new JalleLor.SuccessResult(token, null);
                listener.onSuccess(successResult);
                return;
            } else if (!(result2 instanceof ProofStatus.Result.Cancelled)) {
                if (result2 instanceof ProofStatus.Result.Failure) {
                    final JalleLor.Listener listener2 = proof.listener;
                    final ProofStatus.Result.Failure failure = (ProofStatus.Result.Failure) result2;
                    // Failure passes its reason and feedback code along with the token.
                    final JalleLor.FailureResult failureResult = new JalleLor.FailureResult(token, failure.reason, failure.feedbackCode, null);
                    listener2.onFailure(failureResult);
                    return;
                } else if (result2 instanceof ProofStatus.Result.Error) {
                    final JalleLor.Listener listener3 = proof.listener;
                    final ProofStatus.Result.Error error = (ProofStatus.Result.Error) result2;
                    listener3.onError(error.exception);
                    return;
                }
            } else {
                proof.listener.onCancelled();
                return;
            }
        } else {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            final FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
            FallbackLauncher.launch(activity, token);
        }
        // Reached only from the non-mock path or an unrecognised mock result. On a first non-mock
        // call stateIndex is still 1, since decryptString returned before updating it, so (1 + 87)
        // % 128 = 88, which is even, and nothing is thrown.
        stateCounter = (stateIndex + 87) % 128;
        if (stateCounter % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }
}
