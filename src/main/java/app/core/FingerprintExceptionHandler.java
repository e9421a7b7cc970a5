/*
 * Shows an exception's title and message. It may first update the biometric status from a
 * parameter, then resolves two view ids from the parameters. If either view exists in the
 * activity, the title and message are written into those views; otherwise they go to the first
 * LoginFragment's view model and the first PinPadFragment's error display. Nothing is shown when
 * the title or message is empty, and the static counters are shared by every call and change on
 * each.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

public final class FingerprintExceptionHandler extends ExceptionControlHandler {
    private static boolean isObfuscationOn = true;
    private static char[] keyMaterial = {};
    private static int counter = 0;
    private static int keyLength = 7;
    private static boolean isKeyRotationOn = true;
    private static int nextCounter = 1;

    @Override
    public final void handleException(INGMobileActivity activity, ExceptionResourcesResolver exceptionResourcesResolver, Intent intent, String message, String title, Map<String, String> params) {
        // These Kotlin checks throw at once when a required argument is null, before any state
        // changes.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(exceptionResourcesResolver, "exceptionResourcesResolver");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Intrinsics.checkParameterIsNotNull(message, "message");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The name reported for title comes from decodeString; its offset is 128 minus the sign of
        // the CPU time, which is 127 once any time has elapsed.
        Intrinsics.checkParameterIsNotNull(title, decodeString(null, null, new byte[0], 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
        Intrinsics.checkParameterIsNotNull(params, "params");
        // getJumpTapTimeout() >> 16 is 0 for any timeout under 65536, so the offset is then 127; a
        // missing value leaves the biometric status unchanged.
        String it = params.get(decodeString(null, null, new byte[0], 127 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        if (it != null) {
            BiometricsProviderKt.provideBiometrics(activity).setStatus(null, StatusCode2.fromString(it));
        }
        String string = params.get("textViewId");
        String string2 = params.get("textViewId2");
        Resources resources = ((Context) activity).getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "activity.resources");
        // Both parameter names are turned into resource ids; a result of 0 is treated as no view.
        int resolveParamAsId = ExceptionResourcesResolver.resolveParamAsId(resources, string);
        Resources resources2 = ((Context) activity).getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources2, "activity.resources");
        int resolveParamAsId2 = ExceptionResourcesResolver.resolveParamAsId(resources2, string2);

        // hasTextView is true when at least one resolved id has a view in the current layout; the
        // second id is tried only if the first found none.
        boolean hasTextView = false;
        if (resolveParamAsId != 0) {
            int step = nextCounter + 41;
            counter = step % 128;
            if (step % 2 != 0) {
                ((Activity) activity).findViewById(resolveParamAsId);
                throw new NullPointerException();
            }
            hasTextView = ((Activity) activity).findViewById(resolveParamAsId) != null;
        }
        if (!hasTextView && resolveParamAsId2 != 0) {
            hasTextView = ((Activity) activity).findViewById(resolveParamAsId2) != null;
        }

        // Lengths cannot be negative, so <= 0 means empty, and an empty title or message ends the
        // call with nothing shown.
        if (title.length() <= 0) {
            counter = (nextCounter + 57) % 128;
            return;
        }
        if (message.length() <= 0) {
            return;
        }
        int messageStep = nextCounter + 59;
        counter = messageStep % 128;
        if (messageStep % 2 != 0) {
            throw new NullPointerException();
        }

        if (!hasTextView) {
            // No target text views on screen: hand the message to the visible fragments instead
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
            Iterable fragments = supportFragmentManager.getFragments();
            Intrinsics.checkExpressionValueIsNotNull(fragments, "activity.supportFragmentManager.fragments");
            // Finds the first LoginFragment among the activity's fragments; errorCandidate stays
            // null if none is present.
            Iterator it3 = fragments.iterator();
            Object errorCandidate = null;
            while (it3.hasNext()) {
                int step = nextCounter + 117;
                counter = step % 128;
                if (step % 2 != 0) {
                    it3.next();
                    throw new NullPointerException();
                }
                Object next = it3.next();
                if (next instanceof LoginFragment) {
                    errorCandidate = next;
                    break;
                }
            }
            LoginFragment errorFragment = (LoginFragment) errorCandidate;
            if (errorFragment != null) {
                Intrinsics.checkParameterIsNotNull(title, "header");
                Intrinsics.checkParameterIsNotNull(message, "body");
                // The LoginViewModel comes from the fragment's delegate, and the header and body
                // checks repeat for the view model's own arguments.
                LoginViewModel loginViewModel = (LoginViewModel) errorFragment.viewModel$delegate.getValue();
                Intrinsics.checkParameterIsNotNull(title, "header");
                Intrinsics.checkParameterIsNotNull(message, "body");
                MutableLiveData trigger = loginViewModel.trigger;
                Intrinsics.checkParameterIsNotNull(trigger, "$this$trigger");
                // A new Consumable wrapping Unit is set on trigger before the header, body and
                // error flag are set and messageBodyId is cleared to null.
                trigger.setValue(new Consumable<>(Unit.INSTANCE));
                loginViewModel.header.setValue(title);
                loginViewModel.body.setValue(message);
                loginViewModel.errorVisible.setValue(Boolean.TRUE);
                loginViewModel.messageBodyId.setValue(null);
            }
            // A second pass searches the fragment list again for the first PinPadFragment, so a
            // login and a pin pad fragment can both receive the same error.
            FragmentManager supportFragmentManager2 = ((FragmentActivity) activity).getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager2, "activity.supportFragmentManager");
            Iterable fragments2 = supportFragmentManager2.getFragments();
            Intrinsics.checkExpressionValueIsNotNull(fragments2, "activity.supportFragmentManager.fragments");
            Iterator it4 = fragments2.iterator();
            Object pinPadCandidate = null;
            while (it4.hasNext()) {
                nextCounter = (counter + 89) % 128;
                Object next2 = it4.next();
                if (next2 instanceof PinPadFragment) {
                    pinPadCandidate = next2;
                    break;
                }
            }
            if (pinPadCandidate == null) {
                int step = counter + 33;
                nextCounter = step % 128;
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }
            }
            PinPadFragment pinPadFragment = (PinPadFragment) pinPadCandidate;
            // The error reaches the pin pad through its view model's presenter view; with no
            // PinPadFragment this step is skipped.
            if (pinPadFragment != null) {
                ((PinPadViewModel) pinPadFragment.viewModel$delegate.getValue()).presenter.view.showError(title, message);
            }
            // Returning here keeps the direct TextView path below from running when no target view
            // was found.
            return;
        }

        // Each view is looked up again and null-checked because only one of the two ids may have a
        // view; the title goes to the first id, the message to the second, and each is made
        // visible.
        if (resolveParamAsId != 0) {
            TextView titleView = (TextView) ((Activity) activity).findViewById(resolveParamAsId);
            if (titleView != null) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
        }
        if (resolveParamAsId2 != 0) {
            TextView messageView = (TextView) ((Activity) activity).findViewById(resolveParamAsId2);
            if (messageView != null) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            }
        }
    }

    // Decodes an obfuscated string constant from one of the three encoded forms
    private static String decodeString(int[] codes, char[] chars, byte[] bytes, int offset) {
        if (keyMaterial.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] key = keyMaterial;
        int shift = keyLength;
        if (isKeyRotationOn) {
            int length = bytes.length;
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                int step = counter + 75;
                nextCounter = step % 128;
                if (step % 2 == 0) {
                    result[index] = (char) (key[bytes[(length + 0) % index] % offset] - shift);
                    index += 69;
                } else {
                    // Bytes are read from last to first, so the output is reversed; the byte plus
                    // offset indexes the key, and with keyLength 7 a key char 'h' (104) becomes
                    // 'a' (97).
                    result[index] = (char) (key[bytes[(length - 1) - index] + offset] - shift);
                    index++;
                }
                nextCounter = (counter + 1) % 128;
            }
            return new String(result);
        }
        if (isObfuscationOn) {
            int length = chars.length;
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                int step = nextCounter + 19;
                counter = step % 128;
                if (step % 2 != 0) {
                    result[index] = (char) (key[chars[length + index] << offset] - shift);
                    index += 45;
                    continue;
                }
                // This is the same reversed read as the byte path, but the key index is the char
                // minus offset.
                result[index] = (char) (key[chars[(length - 1) - index] - offset] - shift);
                index++;
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            nextCounter = (counter + 105) % 128;
            // The int path always reverses: for codes {a, b, c}, result[0] uses c, and the key
            // index is the code minus offset.
            result[index] = (char) (key[codes[(length - 1) - index] - offset] - shift);
        }
        return new String(result);
    }
}
