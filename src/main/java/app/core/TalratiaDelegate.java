/*
 * Bridges the TAS library into app types: it wraps scan callbacks so that library exception
 * notices arrive as failed scan results, and it turns the library's integer result codes into
 * ResultCode values. It holds no state and does all its work in static methods. INSTANCE is the
 * only instance because the constructor is private.
 */
package app.core;

import com.talratia.tas.TasCallbacks;

public final class TalratiaDelegate {
    public static final TalratiaDelegate INSTANCE = new TalratiaDelegate();

    private TalratiaDelegate() {}

    /**
     * Wraps a scan callback so that exceptions reported by TAS are passed on as failures.
     */
    public static TasCallbacks.ExceptionCallbackInterface createExceptionCallback(TalratiaScanCallback callback) {
        return new TasCallbacks.ExceptionCallbackInterface() {
            @Override
            public final void ExceptionNotice(String message) {
                // Each exception notice becomes one ScanResult.Failure whose Throwable carries
                // only the message text.
                callback.onResult(new ScanResult.Failure(new Throwable(message)));
            }
        };
    }

    // Maps a native TAS result code to its ResultCode.
    static ResultCode toResultCode(int value) {
        // Zero and every value from -1 to -18 return a shared singleton, so those can be compared
        // by identity; anything else, such as 3 or -19, returns a new ResultCode.Other holding the
        // raw value, so two Other results for the same code are separate objects.
        switch (value) {
            case 0:
                return ResultCode.Code0.INSTANCE;
            case -1:
                return ResultCode.CodeMinus1.INSTANCE;
            case -2:
                return ResultCode.CodeMinus2.INSTANCE;
            case -3:
                return ResultCode.CodeMinus3.INSTANCE;
            case -4:
                return ResultCode.CodeMinus4.INSTANCE;
            case -5:
                return ResultCode.CodeMinus5.INSTANCE;
            case -6:
                return ResultCode.CodeMinus6.INSTANCE;
            case -7:
                return ResultCode.CodeMinus7.INSTANCE;
            case -8:
                return ResultCode.CodeMinus8.INSTANCE;
            case -9:
                return ResultCode.CodeMinus9.INSTANCE;
            case -10:
                return ResultCode.CodeMinus10.INSTANCE;
            case -11:
                return ResultCode.CodeMinus11.INSTANCE;
            case -12:
                return ResultCode.CodeMinus12.INSTANCE;
            case -13:
                return ResultCode.CodeMinus13.INSTANCE;
            case -14:
                return ResultCode.CodeMinus14.INSTANCE;
            case -15:
                return ResultCode.CodeMinus15.INSTANCE;
            case -16:
                return ResultCode.CodeMinus16.INSTANCE;
            case -17:
                return ResultCode.CodeMinus17.INSTANCE;
            case -18:
                return ResultCode.CodeMinus18.INSTANCE;
            default:
                return new ResultCode.Other(value);
        }
    }
}
