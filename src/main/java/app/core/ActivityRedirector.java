/*
 * Chooses the activity class to actually launch for a requested one. On extra-large screens the
 * class is looked up in largeScreenMap, otherwise in defaultMap. A class missing from the chosen
 * map is returned unchanged. Only largeScreenMap gets entries in this class.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.brarerix.mobile.home.HomeActivity;

import java.util.HashMap;
import java.util.Map;

public final class ActivityRedirector {
    private static final Map<Class<? extends Activity>, Class<? extends Activity>> largeScreenMap;
    private static final Map<Class<? extends Activity>, Class<? extends Activity>> defaultMap = new HashMap();

    public static Class<? extends Activity> resolveActivity(Context context, Class<? extends Activity> cls) {
        // Masking with 15 keeps the screen-size bits of screenLayout. Values above 3
        // (SCREENLAYOUT_SIZE_LARGE) mean an xlarge screen.
        if ((context.getResources().getConfiguration().screenLayout & 15) > 3) {
            return largeScreenMap.containsKey(cls) ? largeScreenMap.get(cls) : cls;
        }
        return defaultMap.containsKey(cls) ? defaultMap.get(cls) : cls;
    }

    static {
        // Runs once at class initialisation. On xlarge screens ReturnActivity opens
        // ServiceTermsActivityDialog instead, and AgreementActivity opens HomeActivity.
        HashMap hashMap = new HashMap();
        largeScreenMap = hashMap;
        hashMap.put(ReturnActivity.class, ServiceTermsActivityDialog.class);
        hashMap.put(AgreementActivity.class, HomeActivity.class);
    }
}
