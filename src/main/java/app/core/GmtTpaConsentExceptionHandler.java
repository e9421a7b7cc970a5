/*
 * Routes backend errors from approving a TPA consent to one of three outcomes: a dialog when the
 * basket is already confirmed, an inline PIN error on the consent PIN pad, or a mapped exception
 * passed to the hosting activity. Errors go to the shared ExceptionManager first, and the same
 * legacy routine runs when the manager declines. The constructor also registers a dialog listener
 * with that manager. The listener runs the legacy routine only while a ConsentFragment is
 * attached.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.inapp.tpa.TpaBasketApprovalActivity;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import oneapp.backend.model.Payload;

/**
 * Handles backend errors raised while approving a TPA consent.
 */
public final class GmtTpaConsentExceptionHandler implements ExceptionHandler2 {

    /**
     * Used twice in decode: as the key passed to BitPermutation.permuteChars and, multiplied by
     * position, as an XOR mask.
     */
    private static long stringKey = 6183327402099413216L;

    private final ExceptionManager exceptionManager;
    private final ExceptionMessageFormatter exceptionController;
    private final Function0<ChallengePinPadFragment> consentFragmentProvider;
    /**
     * This field keeps the only strong reference to the listener shown here, so the weak entry
     * registered in the constructor stays reachable only while this handler object is reachable.
     */
    private final DialogEventListener legacyExceptionHandler = new DialogEventListener() {

        @Override
        public boolean handleError(final FragmentActivity activity, final BaseException exception) {
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                List<Fragment> fragments = fragmentManager.getFragments();
                // Any ConsentFragment among the activity's fragments is enough to claim the error;
                // when the activity is null or no such fragment is found, false is returned.
                for (final Fragment fragment : fragments) {
                    if (fragment instanceof ConsentFragment) {
                        // Assumes the manager only passes ApiException instances here; the cast
                        // fails otherwise.
                        return handleBaseExceptionInLegacy((ApiException) exception, activity);
                    }
                }
            }
            return false;
        }

        @Override
        public void onCancel(final Fragment fragment) {
            /* no-op */
        }

        @Override
        public void onDismiss(final Fragment fragment) {
            /* no-op */
        }
    };

    public GmtTpaConsentExceptionHandler(ExceptionManager exceptionManager, ExceptionMessageFormatter exceptionController, Function0<ChallengePinPadFragment> consentFragmentProvider) {
        this.exceptionManager = exceptionManager;
        this.exceptionController = exceptionController;
        this.consentFragmentProvider = consentFragmentProvider;
        // Registration happens once per construction under a fixed name.
        exceptionManager.handlers.put("GmtTpaConsentExceptionHandler", new WeakReference<>(legacyExceptionHandler));
    }

    @Override
    public void handleException(final FragmentActivity activity, final ApiException exception) {
        // The legacy routine runs only when the manager reports the error as not handled; its
        // boolean result is ignored here.
        if (!exceptionManager.handleException(activity, exception))
            handleBaseExceptionInLegacy(exception, activity);
    }

    private boolean handleBaseExceptionInLegacy(final ApiException exception, final FragmentActivity activity) {

        // The 409 check comes first, so a response holding both a 409 and an incorrect-PIN code
        // shows the dialog and never touches the PIN pad.
        if (containsBasketAlreadyConfirmedError(exception)) {
            showDialog(activity);
        } else if (containsIncorrectPinError(exception)) {
            List<ApiMessage> messages = exception.messages;
            Payload messagePayload = null;
            if (messages != null) {
                Iterator<ApiMessage> iterator = messages.iterator();
                ApiMessage invalidPinCode = null;
                while (iterator.hasNext()) {
                    ApiMessage candidate = iterator.next();
                    // Picks the first message whose numeric code is in the incorrect-PIN code set;
                    // a non-numeric code makes Integer.parseInt throw NumberFormatException.
                    if (candidate.code != null && ArraysKt.indexOf(ErrorCode2.PIN_IS_NOT_CORRECT_LOGIN.getErrorCodes(), Integer.parseInt(candidate.code)) >= 0) {
                        invalidPinCode = candidate;
                        break;
                    }
                }
                if (invalidPinCode != null) {
                    messagePayload = invalidPinCode.payload;
                }
            }

            // Resolve the localized title and body for the error code
            Resources resources = activity.getResources();
            // Requires a message with category ERROR and a non-null code, because a null result
            // from getErrorCode cannot be unboxed.
            int errorCode = getErrorCode(exception).intValue();
            String messageTitle = ExceptionResourcesResolver.getMessageTitle(resources, errorCode);

            int errorCode2 = getErrorCode(exception).intValue();
            String messageBody = ExceptionResourcesResolver.getMessageBody(resources, errorCode2);

            // Without a payload the resolved body is used unchanged; with one, the
            // remaining-attempts count is substituted into it as a server parameter.
            if (messagePayload != null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                messageBody = exceptionController.processServerParams(Collections.singletonMap(decode(new char[]{}, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1).intern(), String.valueOf(PayloadFieldsKt.getRemainingPinCodeAttempts(messagePayload))), Collections.singletonMap(decode(new char[]{}, TextUtils.indexOf("", "")).intern(), ServerParamType.SUBSTITUTE), messageBody);
            }

            // If the provider returns null, no error is shown, yet the method still reports the
            // exception as handled.
            ChallengePinPadFragment consentFragment = consentFragmentProvider.invoke();
            if (consentFragment != null) {
                consentFragment.showError(messageTitle, messageBody);
            }

        } else {
            // Every other error is mapped and handed to INGMobileActivity; any other host activity
            // gets an IllegalStateException wrapping the mapped exception.
            final CodedException mapped = AuthErrorMapper.map(exception);
            if (activity instanceof INGMobileActivity) {
                ((INGMobileActivity) activity).handleException(mapped);
            } else {
                throw new IllegalStateException("Legacy exception only on Example Activities", mapped);
            }
        }
        // Reached by both the dialog branch and the PIN branch, so callers see true whenever no
        // exception was thrown.
        return true;
    }

    private void showDialog(final FragmentActivity activity) {
        final ApplicationComponent2 component = ComponentResolver.getComponent(activity);
        final ExceptionManager componentExceptionManager = component.getExceptionManager();
        // Dialog details come from the exception manager of the activity's own component, not from
        // the manager injected into this handler.
        final DialogSpec spec = componentExceptionManager.dialogFactory.getDetails();

        final ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
        builder.params.details = spec;
        builder.params.positiveButtonText = ((Context) activity).getString(R.string.tpa_basket_already_confirmed_ok);
        builder.params.message = ((Context) activity).getString(R.string.tpa_basket_already_confirmed_message);
        builder.params.title = "";
        // The callback ignores its argument and acts on the captured activity, so the approval
        // screen closes when this button is pressed.
        builder.params.neutralButtonListener = new DialogCallback() {

            @Override
            public void show(final FragmentActivity dialogActivity) {
                finishActivityIfPossible(activity);
            }
        };
        builder.params.show(activity);
    }

    /**
     * Only the first ERROR-category message counts: for messages [WARN "10", ERROR with null code,
     * ERROR "20"] the result is null, because the loop stops at the first ERROR and does not look
     * further.
     */
    private static Integer getErrorCode(ApiException exception) {
        List<ApiMessage> messages = exception.messages;
        if (messages == null) {
            return null;
        }
        ApiMessage errorMessage = null;
        for (ApiMessage message : messages) {
            if ("ERROR".equals(message.category)) {
                errorMessage = message;
                break;
            }
        }
        if (errorMessage != null) {
            String code = errorMessage.code;
            if (code != null) {
                return Integer.parseInt(code);
            }
        }
        return null;
    }

    /**
     * Unlike getErrorCode, this check ignores category and scans every message until one matches.
     */
    private static boolean containsIncorrectPinError(ApiException exception) {
        List<ApiMessage> messages = exception.messages;
        if (messages != null) {
            if (!messages.isEmpty()) {
                Iterator<ApiMessage> iterator = messages.iterator();
                while (iterator.hasNext()) {
                    ApiMessage message = iterator.next();
                    if (message.code != null && ArraysKt.indexOf(ErrorCode2.PIN_IS_NOT_CORRECT_LOGIN.getErrorCodes(), Integer.parseInt(message.code)) >= 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean containsBasketAlreadyConfirmedError(ApiException exception) {
        List<ApiMessage> messages = exception.messages;
        if (messages != null) {
            if (!messages.isEmpty()) {
                Iterator<ApiMessage> iterator = messages.iterator();
                while (iterator.hasNext()) {
                    ApiMessage message = iterator.next();
                    // The comparison is numeric, so a code of "0409" also parses to 409 and
                    // matches.
                    if (message.code != null && Integer.parseInt(message.code) == 409) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Does nothing unless the activity is the basket approval screen.
     */
    public static void finishActivityIfPossible(final FragmentActivity activity) {
        if (activity instanceof TpaBasketApprovalActivity) {
            TpaBasketApprovalActivity tpaBasketApprovalActivity = (TpaBasketApprovalActivity) activity;
            tpaBasketApprovalActivity.finish();
        }
    }

    /**
     * Decodes an obfuscated string constant; the first four chars of the prepared array are key material.
     */
    private static String decode(char[] chars, int seed) {
        // Characters 0 to 3 of the permuted array act as a repeating key for the characters after
        // them.
        char[] decoded = BitPermutation.permuteChars(stringKey, chars, seed);
        for (int index = 4; index < decoded.length; index++) {
            // Each character from index 4 on is XORed with key character index % 4 and with (index
            // - 4) * stringKey, and the result is cut down to a char.
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * stringKey);
        }
        // The four key characters are dropped from the returned string.
        return new String(decoded, 4, decoded.length - 4);
    }
}
