/*
 * Supplies static pieces for a user agent string. The device field is built once from Build.BRAND
 * and Build.MODEL joined by a space. getAppVersion reads this app's versionName from
 * PackageManager. decode XORs a slice of keyTable with a key and a per-index multiple of keyMask.
 * The static block runs initKeys first, so keyTable and keyMask are set before anything else runs.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/http/UserAgentFactory;", "", "Landroid/content/Context;", "context", "", "clientId", "appId", "getUserAgent", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", "device", "Ljava/lang/String;", "libraryVersion", "getAppVersion", "(Landroid/content/Context;)Ljava/lang/String;", "appVersion", "<init>", "()V", "tpa-sdk-core_release"}, d1 = "")
public final class UserAgentFactory2 {

    // control-flow counters
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    private static long keyMask = 0L;
    public static final UserAgentFactory2 INSTANCE;
    private static char[] keyTable;


    // Reads length chars from keyTable starting at offset; char i is XORed with key and with i *
    // keyMask truncated to a char, so at i = 0 only key applies.
    public static String decode(int offset, char key, int length) {
        if (keyTable.length == 0) return ""; // the decompiled source keeps no encoded data
        flowIndex = (flowCounter + 119) % 128;
        char[] result = new char[length];
        flowIndex = (flowCounter + 3) % 128;
        for (int i = 0; i < result.length;) {
            result[i] = (char) (UserAgentFactory2.keyTable[offset + i] ^ (i * UserAgentFactory2.keyMask) ^ key);
            i++;
        }
        return new String(result);
    }

    public static final String device;

    private UserAgentFactory2() {
    }

    // Must run before decode, which reads keyTable.length; the static initializer calls it first.
    static void initKeys() {
        keyMask = -3786351523682892711L;
        keyTable = new char[]{};
    }

    static {
        initKeys();
        INSTANCE = new UserAgentFactory2();
        StringBuilder sb = new StringBuilder();
        sb.append(Build.BRAND);
        sb.append(' ');
        sb.append(Build.MODEL);
        device = sb.toString();
        int next = flowIndex + 83;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    // Returns the versionName of the app's own package, wraps NameNotFoundException in
    // EncodingException, and the outer catch rethrows any other exception unchanged.
    public static String getAppVersion(Context context) {
        try {
            int next = flowCounter;
            next += 81;
            flowIndex = next % 128;
            try {
                String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                flowIndex = (flowCounter + 101) % 128;
                return str;
            } catch (PackageManager.NameNotFoundException e) {
                throw new EncodingException(e);
            }
        } catch (Exception e2) {
            throw e2;
        }
    }
}
