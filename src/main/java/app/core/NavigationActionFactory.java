/*
 * Creates the dialog callbacks used in exception handling. The confirm and retry callbacks log the
 * user out to login when the activity is the imported activity subclass. The no-op callback opens
 * a URL from a string map and may then log out as well. The formatter held here is passed on to
 * ActivityExtrasHelper.openUrl, and the no-op callback's static counters and charTable are shared
 * by every callback it creates.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Map;

public final class NavigationActionFactory implements ExceptionHandlerFactory {
    /**
     * Set once by the constructor and read by each no-op callback when it opens a URL.
     */
    ExceptionMessageFormatter helper;

    public NavigationActionFactory(ExceptionMessageFormatter exceptionMessageFormatter) {
        this.helper = exceptionMessageFormatter;
    }

    @Override
    public final ConfirmDialogCallback confirmCallback() {
        // Each call returns a new ActivityRefreshAction that holds this factory.
        return new ActivityRefreshAction(this);
    }

    @Override
    public final RetryDialogCallback retryCallback() {
        // Acts the same as ActivityRefreshAction, but as an anonymous RetryDialogCallback.
        return new RetryDialogCallback() {
            @Override
            public final void show(FragmentActivity fragmentActivity) {
                if (fragmentActivity instanceof INGMobileActivity) {
                    ((INGMobileActivity) fragmentActivity).logOutToLogin();
                }
            }
        };
    }

    @Override
    public final NoOpDialogCallback noOpCallback(Map<String, String> map) {
        // The anonymous callback captures map, so show later reads the same map passed here.
        return new NoOpDialogCallback() {
            // State counters updated while decoding
            private static int seedIndex = 1;
            private static int tempState;
            private static char[] charTable = {};

            // Decodes an obfuscated lookup key from the character table
            private static String decodeLookupKey(int[] params, byte[] flags, boolean reverse) {
                if (params.length == 0) return ""; // the decompiled source keeps no encoded data
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = new char[length];
                System.arraycopy(charTable, offset, source, 0, length);
                char[] chars = source;
                if (flags != null) {
                    chars = new char[length];
                    int previous = 0;
                    for (int index = 0; index < length; index++) {
                        seedIndex = (tempState + 111) % 128;
                        if (flags[index] == 1) {
                            chars[index] = (char) ((source[index] << 1) + 1 - previous);
                        } else {
                            chars[index] = (char) ((source[index] << 1) - previous);
                            seedIndex = (tempState + 113) % 128;
                        }
                        previous = chars[index];
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                char[] result = chars;
                if (reverse) {
                    tempState = (seedIndex + 121) % 128;
                    result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = chars[length - index - 1];
                        tempState = (seedIndex + 17) % 128;
                    }
                }
                // A positive shift takes each char modulo shift or subtracts shift from it, chosen
                // by the parity of tempState + 53. When tempState + 51 is even, the first char is
                // skipped.
                if (shift > 0) {
                    int counter = tempState + 51;
                    seedIndex = counter % 128;
                    int start = 0;
                    if (counter % 2 == 0) {
                        start = 1;
                    }
                    for (int index = start; index < length; index++) {
                        int step = tempState + 53;
                        seedIndex = step % 128;
                        if (step % 2 == 0) {
                            result[index] = (char) (result[index] % shift);
                        } else {
                            result[index] = (char) (result[index] - shift);
                        }
                    }
                }
                return new String(result);
            }

            @Override
            public final void show(FragmentActivity fragmentActivity) {
                tempState = (seedIndex + 73) % 128;
                // Any other activity type gets no URL and no logout.
                if (!(fragmentActivity instanceof INGMobileActivity)) {
                    return;
                }
                // The URL is opened before the logout check, so it is launched even when the user
                // is then sent to login.
                ActivityExtrasHelper.openUrl((INGMobileActivity) fragmentActivity, NavigationActionFactory.this.helper, map);
                // Boolean.parseBoolean treats null or any text other than a case-insensitive true
                // as false, so only an explicit true also logs out.
                if (Boolean.parseBoolean(map.get(decodeLookupKey(new int[]{}, new byte[]{}, false).intern()))) {
                    new ActivityRefreshAction(NavigationActionFactory.this).show(fragmentActivity);
                }
                int check = tempState + 119;
                seedIndex = check % 128;
                if (check % 2 == 0) {
                    // Deliberately throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
        };
    }
}
