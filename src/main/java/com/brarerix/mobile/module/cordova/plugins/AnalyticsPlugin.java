/*
 * Bridges web-side analytics calls to the hosting activity. execute narrows the action with a
 * switch on its hash code, confirms it with equals against a decoded name, and routes to
 * trackPage, trackEvent or trackFormStep. Each handler null-checks its required arguments and
 * checks that the activity implements AnalyticsProvider or FormProvider before casting to it. It
 * then forwards the values and reports through the CountingCallbackContext, calling success or
 * error once on each path that returns normally. The static rotation fields are shared across all
 * calls and are rewritten as a side effect of almost every method.
 */
package com.brarerix.mobile.module.cordova.plugins;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.brarerix.mobile.module.cordova.CordovaPlugin;
import com.brarerix.mobile.module.cordova.internal.CountingCallbackContext;

import app.core.Analytics;
import app.core.AnalyticsProvider;
import app.core.FormProvider;

import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Plugin for Analytics.
 */
public class AnalyticsPlugin extends CordovaPlugin {

    private static final String ACTION_TRACK_EVENT = "trackEvent";
    private static final String ACTION_TRACK_FORM_STEP = "trackFormStep";
    private static final String ACTION_TRACK_PAGE = "trackPage";

    /**
     * Second XOR mask in decodeString, applied after the per-index mask and shared by every call.
     */
    private static long xorKey = 3131927964987488445L;
    /**
     * Static counters rewritten as a side effect throughout; they are read only to compute each
     * other and the parity tests in execute, trackFormStep and trackPage.
     */
    private static int rotation = 1;
    private static int lastRotation;

    /**
     * Decodes an obfuscated string.
     *
     * @param chars the encoded characters.
     * @param key   the key to decode with.
     *
     * @return the decoded string.
     */
    private static String decodeString(char[] chars, int key) {
        lastRotation = (rotation + 85) % 128;

        char[] decoded = new char[chars.length];
        // Each character is XORed with index * key and then with xorKey, and the char cast keeps
        // the low 16 bits. At index 0 the product is 0, so the first character depends only on
        // xorKey, and the output always has the input's length.
        for (int index = 0; index < chars.length; index++) {
            lastRotation = (rotation + 67) % 128;
            long value = chars[index] ^ index * key;
            decoded[index] = (char) (int) (value ^ xorKey);
        }
        return new String(decoded);
    }

    /**
     * Tracks an event.
     *
     * @param fragment        the cordova interface to get the activity from.
     * @param args            the JSON arguments.
     * @param callbackContext the callback context.
     */
    public static void trackEvent(CordovaInterface fragment, CordovaArgs args, CountingCallbackContext callbackContext) throws JSONException {
        // Both category (index 0) and event (index 1) must be non-null; otherwise control skips
        // the whole block and reaches the error at its end.
        if (!(args.isNull(0))) {
            rotation = (lastRotation + 73) % 128;
            if (!(args.isNull(1))) {
                lastRotation = (rotation + 103) % 128;
                String category = args.getString(0);
                String event = args.getString(1);

                // This check comes before the cast below, so an activity without analytics support
                // yields an error result instead of a ClassCastException.
                if (!(fragment.getActivity() instanceof AnalyticsProvider)) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    callbackContext.error(decodeString(new char[] {}, 27690 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
                    return;
                }

                Analytics analytics = ((AnalyticsProvider) fragment.getActivity()).getAnalytics();
                // Unless the event already starts with the category, it is rebuilt as category +
                // decoded text + event. For example, category "form" with event "submit" is
                // rebuilt, while event "formSubmit" is kept as is.
                if (!(event.startsWith(category))) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(category);
                    int defaultSize = View.getDefaultSize(0, 0);
                    builder.append(decodeString(new char[] {}, 38669 - defaultSize).intern());
                    builder.append(event);
                    event = builder.toString();
                }

                // Argument order matters: the possibly prefixed event name goes first, then the
                // category.
                analytics.trackEvent(event, category);
                callbackContext.success();
                return;
            }
        }

        // Reached when either required argument is null.
        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
        callbackContext.error(decodeString(new char[] {}, 31189 - (jumpTapTimeout >> 16)).intern());
    }

    /**
     * Track a form step.
     *
     * @param fragment        the cordova interface to get the activity from.
     * @param args            the arguments to use for the tracking.
     * @param callbackContext the callback context to set the result in.
     */
    public static void trackFormStep(CordovaInterface fragment, CordovaArgs args, CountingCallbackContext callbackContext) throws JSONException {
        lastRotation = (rotation + 121) % 128;
        CordovaArgs arguments = args;
        // Only the first three arguments are null-checked. Indexes 3 to 5 are read
        // unconditionally, and a missing index makes getString throw a JSONException, which this
        // method declares and passes on.
        if (!(arguments.isNull(0))) {
            if (!(args.isNull(1))) {
                lastRotation = (rotation + 71) % 128;
                if (!(args.isNull(2))) {
                    rotation = (lastRotation + 115) % 128;
                    String formName = args.getString(0);
                    String step = args.getString(1);
                    String field1 = args.getString(2);
                    String field2 = args.getString(3);
                    String field3 = args.getString(4);
                    String field4 = args.getString(5);

                    // Form steps go to FormProvider's dependencies, not to the Analytics object
                    // used by the other two actions.
                    if (!(fragment.getActivity() instanceof FormProvider)) {
                        rotation = (lastRotation + 39) % 128;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        callbackContext.error(decodeString(new char[] {}, 31220 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern());
                        int counter = lastRotation + 27;
                        rotation = counter % 128;
                        if (counter % 2 == 0) {
                            throw new NullPointerException();
                        }
                        return;
                    }

                    // A non-numeric step such as "2a" makes parseInt throw NumberFormatException,
                    // which is not caught here, so neither success nor error is sent.
                    int intStep = Integer.parseInt(step);
                    ((FormProvider) fragment.getActivity()).getDependencies().trackFormStep(formName, intStep, field1, field2, field3, field4);
                    callbackContext.success();
                    return;
                }
            }
        }
        // Reached when any of the first three arguments is null.
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        callbackContext.error(decodeString(new char[] {}, 31189 - combineMeasuredStates).intern());
    }

    /**
     * Track a page.
     *
     * @param fragment        the cordova interface to get the activity from.
     * @param args            the arguments to use for the tracking.
     * @param callbackContext the callback context to set the result in.
     */
    public static void trackPage(CordovaInterface fragment, CordovaArgs args, CountingCallbackContext callbackContext) throws JSONException {
        lastRotation = (rotation + 95) % 128;
        // Only the page name at index 0 is required.
        if (!(args.isNull(0))) {
            String page = args.getString(0);
            if (!(fragment.getActivity() instanceof AnalyticsProvider)) {
                int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                callbackContext.error(decodeString(new char[] {}, (keyRepeatDelay >> 16) + 307).intern());
                return;
            }
            ((AnalyticsProvider) fragment.getActivity()).getAnalytics().trackPage(page);
            callbackContext.success();
            lastRotation = (rotation + 63) % 128;
            return;
        }
        // Reached when the page argument is null.
        int indexOf = TextUtils.indexOf("", '0');
        callbackContext.error(decodeString(new char[] {}, 31188 - indexOf).intern());
    }

    /**
     * Dispatch has two steps. The switch on hashCode picks at most one candidate, then equals
     * against the decoded name confirms it, so a matching hash alone never selects a handler.
     * Unmatched actions leave actionIndex at -1 and return false.
     */
    @Override
    public boolean execute(String action, CordovaArgs args, CountingCallbackContext callbackContext) throws JSONException {
        int counter = lastRotation + 39;
        rotation = counter % 128;

        action.hashCode();
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }

        int actionIndex = -1;
        switch (action.hashCode()) {
            case 729688698: {
                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                if (action.equals(decodeString(new char[] {}, 50651 - normalizeMetaState).intern())) {
                    rotation = (lastRotation + 115) % 128;
                    rotation = (lastRotation + 5) % 128;
                    actionIndex = 0;
                }
                break;
            }

            case 1135978511: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (action.equals(decodeString(new char[] {}, 23018 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    actionIndex = 1;
                }
                break;
            }

            case 2084134939: {
                float minVolume = AudioTrack.getMinVolume();
                if (action.equals(decodeString(new char[] {}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 39509).intern())) {
                    int formCounter = rotation + 35;
                    lastRotation = formCounter % 128;
                    actionIndex = formCounter % 2 != 0 ? 3 : 2;
                }
                break;
            }
        }

        // Handlers receive the inherited cordova field and look up the activity themselves at call
        // time. Each handler sends its own result, so execute only returns the dispatch outcome.
        switch (actionIndex) {
            case 0:
                trackPage(cordova, args, callbackContext);
                int pageCounter = rotation + 103;
                lastRotation = pageCounter % 128;
                if (pageCounter % 2 != 0) {
                    throw new NullPointerException();
                }
                return true;

            case 1:
                trackEvent(cordova, args, callbackContext);
                return true;

            case 2:
                trackFormStep(cordova, args, callbackContext);
                return true;

            default:
                return false;
        }
    }
}
