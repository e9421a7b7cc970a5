/*
 * Shows an exception's title and message either in two TextViews named by the params map or, when
 * neither view is on screen, in the one PinPadFragment held by the activity. View ids come from
 * ExceptionResourcesResolver.resolveParamAsId, and an id of 0 means no view. When a view exists,
 * its text is set, it is made visible, and the combined text is announced through
 * AccessibilityAnnouncer. The PinPadFragment path needs exactly one such fragment and otherwise
 * throws IllegalStateException. The static counters state and seed are shared by decodeString and
 * handleException, and both rewrite them as they run.
 */
package app.core;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/exception/controller/WrongPinExceptionHandler;", "Lcom/brarerix/mobile/exception/controller/ExceptionControlHandler;", "Lcom/brarerix/mobile/app/activities/INGMobileActivity;", "activity", "Lcom/brarerix/mobile/app/activities/controllers/ExceptionResourcesResolver;", "exceptionResourcesResolver", "Landroid/content/Intent;", "intent", "", "message", "title", "", "params", "", "handleException", "(Lcom/brarerix/mobile/app/activities/INGMobileActivity;Lcom/brarerix/mobile/app/activities/controllers/ExceptionResourcesResolver;Landroid/content/Intent;Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;)V", "<init>", "()V", "Example-App_productionRelease"}, d1 = "")
public final class ExceptionViewHandler extends ExceptionControlHandler {
    // Each update reduces state and seed modulo 128, so both stay in 0..127.
    private static int state = 0;
    // Key material for decodeString, which clones it on every call.
    private static int[] table = {};
    private static int seed = 1;

    // Decodes an encoded string constant, two ints (four chars) per block.
    private static String decodeString(int[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        try {
            state = (seed + 7) % 128;
            try {
                // block holds the four chars carried by one pair of ints.
                char[] block = new char[4];
                // Each int yields two chars, so decoded is twice as long as encoded; for example,
                // four ints give eight chars before the result is cut to length.
                char[] decoded = new char[(encoded.length << 1)];
                // Each decode works on its own copy of table.
                int[] key = (int[]) table.clone();
                seed = (state + 71) % 128;
                int index = 0;
                while (true) {
                    // The loop ends once index reaches encoded.length, and only the first length
                    // chars are kept; a length larger than decoded makes the String constructor
                    // throw.
                    if ((index < encoded.length ? 'F' : '3') == '3') {
                        return new String(decoded, 0, length);
                    }
                    // Each int gives its high 16 bits and then its low 16 bits, so 0x00010002
                    // yields 0x0001 then 0x0002; reading index + 1 needs encoded to have an even
                    // length.
                    block[0] = (char) ((int) ((char) (encoded[index] >> 16)));
                    block[1] = (char) ((int) ((char) encoded[index]));
                    block[2] = (char) ((int) ((char) (encoded[index + 1] >> 16)));
                    block[3] = (char) ((int) ((char) encoded[index + 1]));
                    // block is read back afterwards, so the chars written to decoded are whatever
                    // cryptBlock leaves in the array it is given.
                    BlockCipher.cryptBlock(block, key, false);
                    // Ints at index and index + 1 fill chars 2*index through 2*index + 3; for
                    // example, index 2 writes offsets 4 to 7.
                    int offset = index << 1;
                    decoded[offset] = (char) ((int) block[0]);
                    decoded[offset + 1] = (char) ((int) block[1]);
                    decoded[offset + 2] = (char) ((int) block[2]);
                    decoded[offset + 3] = (char) ((int) block[3]);
                    index += 2;
                }
            } catch (Exception e) {
                // Rethrows unchanged, so callers see the original exception.
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public final void handleException(INGMobileActivity activity, ExceptionResourcesResolver exceptionResourcesResolver, Intent intent, String message, String title, Map<String, String> map) {
        // Every argument is checked before any work, so a null argument throws before the activity
        // is touched.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(exceptionResourcesResolver, "exceptionResourcesResolver");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(message, "message");
        int indexOf = TextUtils.indexOf("", "", 0, 0);
        Intrinsics.checkNotNullParameter(title, decodeString(new int[]{}, indexOf + 5).intern());
        Intrinsics.checkNotNullParameter(map, "params");
        // The map values are resource names, and a missing key gives null.
        String titleViewIdName = map.get("textViewId");
        String messageViewIdName = map.get("textViewId2");
        Resources resources = ((Context) activity).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        // Resources are fetched from the activity because the ids are looked up by name at
        // runtime.
        int titleViewId = ExceptionResourcesResolver.resolveParamAsId(resources, titleViewIdName);
        Resources resources2 = ((Context) activity).getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "activity.resources");
        int messageViewId = ExceptionResourcesResolver.resolveParamAsId(resources2, messageViewIdName);
        boolean hasTargetView;
        // The block sets hasTargetView to true when at least one of the two views is present in
        // the current layout.
        lookup:
        {
            // The title view is checked first, and the message view is checked only when the title
            // view is absent or its id is 0.
            if (titleViewId != 0) {
                int next = state + 125;
                seed = next % 128;
                if (next % 2 != 0) {
                    if (((Activity) activity).findViewById(titleViewId) != null) {
                        hasTargetView = true;
                        break lookup;
                    }
                } else {
                    View view = ((Activity) activity).findViewById(titleViewId);
                    // Dereferences null and throws a NullPointerException.
                    int length = ((Object[]) null).length;
                    if (view != null) {
                        hasTargetView = true;
                        break lookup;
                    }
                }
            }
            if (messageViewId != 0) {
                state = (seed + 93) % 128;
                hasTargetView = ((Activity) activity).findViewById(messageViewId) != null;
            } else {
                // With both ids 0 no view can be found, so the fragment path is taken.
                hasTargetView = false;
            }
        }
        // The fragment path returns or throws, so the TextView code below runs only when a target
        // view exists.
        if (!hasTargetView) {
            // No target views on screen: the error goes to the single pin pad fragment.
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
            List fragments = supportFragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "activity.supportFragmentManager.fragments");
            int pinPadCount = 0;
            // An empty fragment list skips the loop and leaves pinPadCount at 0, which leads to
            // the IllegalStateException below.
            if (!(fragments instanceof Collection) || !fragments.isEmpty()) {
                Iterator it = fragments.iterator();
                while (it.hasNext()) {
                    if (it.next() instanceof PinPadFragment) {
                        int next = seed + 119;
                        state = next % 128;
                        if (next % 2 != 0) {
                            pinPadCount >>>= 0;
                            if (pinPadCount >= 0) {
                                continue;
                            }
                        } else if (++pinPadCount >= 0) {
                            continue;
                        }
                        // Reached when incrementing pinPadCount makes it negative.
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // Exactly one PinPadFragment is required; zero or more than one falls through to the
            // IllegalStateException.
            if (pinPadCount == 1) {
                int next = state + 29;
                seed = next % 128;
                Iterator iterator;
                if (next % 2 == 0) {
                    FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "activity.supportFragmentManager");
                    // The fragment list is fetched again from the manager rather than reusing the
                    // earlier list.
                    Iterable currentFragments = supportFragmentManager2.getFragments();
                    Intrinsics.checkNotNullExpressionValue(currentFragments, "activity.supportFragmentManager.fragments");
                    iterator = currentFragments.iterator();
                    // Dereferences null and throws a NullPointerException.
                    int length = ((Object[]) null).length;
                } else {
                    FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "activity.supportFragmentManager");
                    Iterable currentFragments = supportFragmentManager2.getFragments();
                    Intrinsics.checkNotNullExpressionValue(currentFragments, "activity.supportFragmentManager.fragments");
                    iterator = currentFragments.iterator();
                }
                // found ends as the first PinPadFragment in list order, or null if none matches.
                Object found = null;
                while (iterator.hasNext()) {
                    state = (seed + 65) % 128;
                    Object fragment = iterator.next();
                    if (fragment instanceof PinPadFragment) {
                        found = fragment;
                        break;
                    }
                }
                // The instanceof check makes the cast yield null instead of throwing when found is
                // not a PinPadFragment.
                PinPadFragment pinPadFragment = (PinPadFragment) (!(found instanceof PinPadFragment) ? null : found);
                if (pinPadFragment != null) {
                    pinPadFragment.showError(title, message);
                }
                // Returning here skips the TextView updates and the accessibility announcement.
                return;
            }
            throw new IllegalStateException("Check failed.".toString());
        }
        // Each view is looked up again because hasTargetView only shows that at least one exists;
        // a missing view is skipped, not treated as an error.
        if (titleViewId != 0) {
            TextView textView = (TextView) ((Activity) activity).findViewById(titleViewId);
            if (textView != null) {
                textView.setText(title);
                // Making the view VISIBLE means text set on a hidden view is still shown.
                textView.setVisibility(View.VISIBLE);
            }
        }
        if (messageViewId != 0) {
            TextView textView = (TextView) ((Activity) activity).findViewById(messageViewId);
            if (textView != null) {
                state = (seed + 77) % 128;
                textView.setText(message);
                textView.setVisibility(View.VISIBLE);
            }
        }
        // The announcement joins title and message with a period and no space; for example, "Wrong
        // PIN" and "Try again" become "Wrong PIN.Try again".
        AccessibilityAnnouncer accessibilityAnnouncer = new AccessibilityAnnouncer(activity);
        StringBuilder sb = new StringBuilder();
        sb.append(title);
        sb.append('.');
        sb.append(message);
        accessibilityAnnouncer.announce(sb.toString(), null);
    }
}
