/*
 * Shows a coded exception to the user in one of two ways. The static method adds a general error
 * message dialog fragment to an activity. The instance method creates the handler class named in
 * the exception config, builds an Intent from the exception's metadata, resolves a title from the
 * error code and passes all of it to that handler. The static flowCounter and flowParity fields
 * are shared by every method and rewritten as they run, each kept in 0..127 by modulo 128, and the
 * parity of their sums picks between alternative branches.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.app.widgets.dialogs.GeneralErrorMessageDialogFragment;

import java.util.Date;

import javax.inject.Inject;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionUiHandler {
    // Parameters of the encoded string table used by decodeString.
    private static int lengthOffset = 13;
    /**
     * Added to firstChar in decodeString to give the first output character.
     */
    private static int charOffset = -1827042878;
    /**
     * Byte table read by decodeString; when it is null, the short table keyShorts is read instead.
     */
    private static byte[] keyBytes = {-6, -25, 88, -25, 87, -18, 85};
    /**
     * Added to tableIndex to find where a string's data begins in the table.
     */
    private static int tableOffset = -456901228;
    private static short[] keyShorts;
    // Shared state that drives the parity checks in this class.
    private static int flowCounter = 1;
    /**
     * Paired with flowCounter: each update sets one of the two from the other plus a constant, so
     * they advance alternately.
     */
    private static int flowParity;
    /**
     * Injected here and only passed on to the handler in createHandlerFromExceptionData.
     */
    private final ExceptionResourcesResolver exceptionResourcesResolver;

    @Inject
    public ExceptionUiHandler(ExceptionResourcesResolver exceptionResourcesResolver) {
        Intrinsics.checkNotNullParameter(exceptionResourcesResolver, "exceptionResourcesResolver");
        this.exceptionResourcesResolver = exceptionResourcesResolver;
    }

    private static Intent constructIntentForHandler(Activity activity, CodedException caught) {
        Intent intent = new Intent();
        SerializableBundle payload = caught.metadata;
        byte key = (byte) (76 - ExpandableListView.getPackedPositionChild(0L));
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        Intrinsics.checkNotNullExpressionValue(payload, decodeString(key, packedPositionChild - 13, (short) (Gravity.getAbsoluteGravity(0, 0) + 103),
                1827042990 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 456901228).intern());
        // Each metadata entry below is copied into the Intent only when its key is present in the
        // payload's value map, so a missing entry leaves the Intent without that extra; a value of
        // another type under a key throws ClassCastException at the cast.
        if ((Boolean) payload.values.get("BOOLEAN") != null) {
            flowCounter = (flowParity + 39) % 128;
            Boolean flag = (Boolean) payload.values.get("BOOLEAN");
            Intrinsics.checkNotNullExpressionValue(flag, "payload.boolean");
            intent.putExtra("\u1d36", flag.booleanValue());
        }
        if ((Date) payload.values.get("DATE") != null) {
            intent.putExtra("\u1d60", (Date) payload.values.get("DATE"));
        }
        if ((AccountInfo) payload.values.get("ACCOUNT") != null) {
            intent.putExtra("\ufb55", (AccountInfo) payload.values.get("ACCOUNT"));
        }
        // The stored Class becomes the Intent's explicit target component in the given activity's
        // package; without it the Intent has no component.
        if ((Class) payload.values.get("CLASS_KEY") != null) {
            flowCounter = (flowParity + 99) % 128;
            intent.setClass(activity, (Class) payload.values.get("CLASS_KEY"));
        }
        // Merges every extra from the stored Bundle into the Intent, instead of adding the Bundle
        // under one key.
        if ((Bundle) payload.values.get("ACTIVITY_INTENT_EXTRAS_KEY") != null) {
            int next = flowCounter + 1;
            flowParity = next % 128;
            if (next % 2 != 0) {
                intent.putExtras((Bundle) payload.values.get("ACTIVITY_INTENT_EXTRAS_KEY"));
                throw new NullPointerException();
            }
            intent.putExtras((Bundle) payload.values.get("ACTIVITY_INTENT_EXTRAS_KEY"));
        }
        // The account tab goes under its own single-character extra key, like the boolean, date
        // and account above.
        if ((AccountTab) payload.values.get("DES_KEY") != null) {
            intent.putExtra("\uff66", (AccountTab) payload.values.get("DES_KEY"));
            flowParity = (flowCounter + 95) % 128;
        }
        return intent;
    }

    @SuppressLint("FragmentTransactionStateLoss")
    public static void showExceptionDialogFragment(INGMobileActivity activity, ExceptionConfig currentExceptionConfig, String messageToDisplay) {
        flowParity = (flowCounter + 7) % 128;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(currentExceptionConfig, "currentExceptionConfig");
        Intrinsics.checkNotNullParameter(messageToDisplay, "messageToDisplay");
        // A destroyed activity cannot host the dialog, so nothing is shown and no error is raised.
        if (activity.isDestroyed()) {
            return;
        }
        int next = flowParity + 73;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
            supportFragmentManager.findFragmentByTag("generalMessageDialog");
            throw new ArithmeticException("divide by zero");
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        Fragment existing = supportFragmentManager.findFragmentByTag("generalMessageDialog");
        // Removes any dialog already under the tag, so the add below leaves a single dialog with
        // that tag; both commits are queued on the same manager and run in that order.
        if (existing != null) {
            supportFragmentManager.beginTransaction().remove(existing).commit();
            flowCounter = (flowParity + 37) % 128;
        }
        GeneralErrorMessageDialogFragment.Companion companion = GeneralErrorMessageDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(currentExceptionConfig, "currentExceptionConfig");
        Intrinsics.checkNotNullParameter(messageToDisplay, "messageToDisplay");
        Fragment dialog = new GeneralErrorMessageDialogFragment();
        // The message and config travel as fragment arguments under these key names, which keeps
        // them available when the fragment manager recreates the dialog.
        Pair messageArgument = new Pair<>("messageToDisplay", messageToDisplay);
        Pair configArgument = new Pair<>("currentExceptionConfig", currentExceptionConfig);
        dialog.setArguments(BundleKt.bundleOf(messageArgument, configArgument));
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Added with no container view, under the tag looked up above, so the next call can find
        // and replace it.
        transaction.add(dialog, "generalMessageDialog");
        transaction.commit();
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(byte xorKey, int length, short addend, int firstChar, int tableIndex) {
        StringBuilder builder = new StringBuilder();
        // The requested length is stored offset by lengthOffset; a sum of -1 means the length is
        // read from the table instead, at tableOffset + tableIndex, and is offset the same way.
        int count = length + lengthOffset;
        boolean fromTable = count == -1;
        if (fromTable) {
            flowParity = (flowCounter + 47) % 128;
            if (keyBytes != null) {
                flowParity = (flowCounter + 93) % 128;
                count = (byte) (keyBytes[tableOffset + tableIndex] + lengthOffset);
            } else {
                count = (short) (keyShorts[tableOffset + tableIndex] + lengthOffset);
            }
        }
        // A count of zero or less gives an empty string.
        if (count > 0) {
            int next = flowParity + 115;
            flowCounter = next % 128;
            int index;
            if (next % 2 == 0) {
                index = (tableIndex + count >>> 5 >>> tableOffset) + (fromTable ? 1 : 0);
            } else {
                index = tableIndex + count - 2 + tableOffset + (fromTable ? 1 : 0);
            }
            // The first character is firstChar plus charOffset; in the decrementing branch, each
            // later character is the previous one plus the table entry plus addend, XORed with
            // xorKey, walking the table backwards from index.
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int i = 1; i < count; i++) {
                int value;
                if (keyBytes == null) {
                    value = current + ((short) (keyShorts[index] + addend) ^ xorKey);
                    index--;
                } else {
                    int step = flowParity + 19;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        value = current + ((byte) (keyBytes[index] + addend) ^ xorKey);
                        index--;
                    } else {
                        value = current >>> ((byte) (keyBytes[index] >>> addend) ^ xorKey);
                        index += 73;
                    }
                }
                current = (char) value;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    public final void createHandlerFromExceptionData(INGMobileActivity activity, CodedException caught, ExceptionConfig currentExceptionConfig, String messageToDisplay) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(caught, "caught");
        Intrinsics.checkNotNullParameter(currentExceptionConfig, "currentExceptionConfig");
        // The config must name a handler class; a null one fails here, before anything is
        // instantiated.
        Class handlerClass = currentExceptionConfig.handlerClass;
        if (handlerClass == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        try {
            // Reflection needs a public no-argument constructor; a class that is not an
            // ExceptionControlHandler fails the cast with a ClassCastException, which is not
            // caught below.
            ExceptionControlHandler exceptionHandler = (ExceptionControlHandler) handlerClass.newInstance();
            Intent constructIntentForHandler = constructIntentForHandler(activity, caught);
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
            Intrinsics.checkNotNullParameter(resources, "resources");
            Intrinsics.checkNotNullParameter(currentExceptionConfig, "exceptionConfig");
            // The title comes from the config's error code, while the message text is the caller's
            // string, passed through unchanged.
            String messageTitle = ExceptionResourcesResolver.getMessageTitle(resources, currentExceptionConfig.errorCode);
            exceptionHandler.handleException(activity, exceptionResourcesResolver, constructIntentForHandler, messageToDisplay, messageTitle, currentExceptionConfig.params);
        } catch (InstantiationException | IllegalAccessException e) {
            // If the handler cannot be created, the error is dropped without any dialog or log.
            flowCounter = (flowParity + 59) % 128;
            return;
        }
        int next = flowParity + 19;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
